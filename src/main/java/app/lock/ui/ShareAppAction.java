/*
 * Click callback that opens a share chooser. It offers a plain-text message with the app's name as
 * the subject and its store link as the body. The chooser is launched from the main activity's
 * application context.
 */
package app.lock.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareAppAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public ShareAppAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context applicationContext = activity.getApplicationContext();
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // With no application context, the subject extra is null and the chooser step below is
            // skipped, so nothing is shown.
            intent.putExtra("android.intent.extra.SUBJECT", applicationContext != null ? applicationContext.getString(R.string.app_name) : null);
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + "applock.fingerprintpassword.applockz");
            if (applicationContext != null) {
                Intent createChooser = Intent.createChooser(intent, applicationContext.getString(R.string.share));
                // This value is FLAG_ACTIVITY_NEW_TASK, needed because the chooser is started from
                // the application context rather than from an activity.
                createChooser.addFlags(268435456);
                applicationContext.startActivity(createChooser);
            }
        } catch (Exception e) {
            // Any exception while building or starting the chooser is printed and swallowed, and
            // the callback still returns normally.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
