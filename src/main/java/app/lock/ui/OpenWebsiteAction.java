/*
 * Click callback that opens the policy web page in whatever app handles a view intent, starting it
 * from the main activity's application context.
 */
package app.lock.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenWebsiteAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public OpenWebsiteAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context applicationContext = activity.getApplicationContext();
        // With no application context, nothing happens and no error is reported.
        if (applicationContext != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer-site.example/policy"));
                // This value is FLAG_ACTIVITY_NEW_TASK, which is required when an activity is
                // started from a non-activity context.
                intent.addFlags(268435456);
                applicationContext.startActivity(intent);
            } catch (Exception e) {
                // Failures such as there being no app able to handle the link are printed and
                // swallowed, so the click just does nothing.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
