/*
 * Click action for the dialog's open-app area. It clears KEY_NEW_APP_ADDED, starts the launcher
 * activity of this application itself and dismisses the receiver's dialog.
 */
package app.newapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import applock.prefs.AppLockPrefs;

import androidx.appcompat.app.AlertDialog;

public final class OpenAppClickAction extends Lambda implements Function1 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ NewAppReceiver popup;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        AppLockPrefs.putBooleanPref(context, "KEY_NEW_APP_ADDED", false);
        // The launch intent is looked up for the context's own package name, not the newly
        // installed package, and copied into a new Intent before starting.
        context.startActivity(new Intent(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
        AlertDialog appDialog = this.popup.dialog;
        // Null once the dialog has already been dismissed, because the dismiss listener clears the
        // field.
        if (appDialog != null) {
            appDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public OpenAppClickAction(Context context, NewAppReceiver newAppReceiver) {
        super(1);
        this.context = context;
        this.popup = newAppReceiver;
    }
}
