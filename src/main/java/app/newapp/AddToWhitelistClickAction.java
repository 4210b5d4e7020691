/*
 * Click action for a button in the new-app dialog. It loads the saved locked-app list and appends
 * the new package only if it is absent. It then saves the list back, clears the KEY_NEW_APP_ADDED
 * flag and dismisses the receiver's dialog.
 */
package app.newapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddToWhitelistClickAction extends Lambda implements Function1 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ NewAppReceiver popup;
    public final /* synthetic */ String packageName;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = this.packageName;
        Intrinsics.checkNotNullParameter(packageName, "packageNameNew");
        ArrayList loadLockedApps = AppLockStore.loadLockedApps(context);
        Iterator it = loadLockedApps.iterator();
        String str;
        // Linear search: str ends as the matching entry, or as null when the iterator is
        // exhausted, so null means the package is not yet listed.
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            str = (String) it.next();
            if (Intrinsics.areEqual(str, packageName)) {
                break;
            }
        }
        if (str == null) {
            loadLockedApps.add(packageName);
        }
        // The list is saved even when nothing was added, writing back the same contents.
        AppLockStore.saveLockedApps(context, loadLockedApps);
        // Clearing this flag allows the receiver to show the dialog again for a later install.
        AppLockPrefs.putBooleanPref(context, "KEY_NEW_APP_ADDED", false);
        AlertDialog appDialog = this.popup.dialog;
        if (appDialog != null) {
            // The field may already be null, since the dismiss listener clears it after each
            // dismissal.
            appDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public AddToWhitelistClickAction(Context context, String str, NewAppReceiver newAppReceiver) {
        super(1);
        this.context = context;
        this.packageName = str;
        this.popup = newAppReceiver;
    }
}
