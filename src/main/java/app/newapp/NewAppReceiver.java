/*
 * Broadcast receiver for package installs and removals. On a fresh install with both new-app
 * preferences on, it resolves the package name from the broadcast UID and confirms the package
 * exists. It then builds a dialog offering ignore, lock and open-app actions and shows it as a
 * system overlay. The dialog appears only when overlay permission is granted, the package is not
 * already locked and KEY_NEW_APP_ADDED is not set. Every add or remove broadcast is then published
 * on NewAppEvents. The dialog field is shared with the click actions, which dismiss it, and with
 * the dismiss listener, which nulls it.
 */
package app.newapp;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ads.NewAppDialogView;
import app.binding.ButtonGroupHolder;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import java.util.Iterator;

public final class NewAppReceiver extends BroadcastReceiver {
    public static boolean popupShown;
    /**
     * Reused across broadcasts while non-null; PopupDismissListener sets it back to null, so the
     * next install creates a new dialog.
     */
    public AlertDialog dialog;
    public NewAppDialogView popupView;
    /**
     * Snapshot of the KEY_NEW_APP_ADDED preference, taken on each qualifying install broadcast.
     */
    public boolean alreadyAdded;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent ends the call before anything else, including the event
        // emission at the end.
        if (context == null || intent == null) {
            return;
        }
        boolean z = false;
        // Only PACKAGE_ADDED without EXTRA_REPLACING qualifies, so updates of an installed package
        // never reach the popup.
        if (AppLockStore.isNewAppLocked(context) && AppLockStore.isNewAppLockOnOff(context) && Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_ADDED") && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            int intExtra = intent.getIntExtra("android.intent.extra.UID", -1);
            // -1 is the default returned when the broadcast carries no UID extra, and it skips the
            // popup.
            if (intExtra != -1) {
                String nameForUid = context.getPackageManager().getNameForUid(intExtra);
                if (nameForUid != null) {
                    PackageManager packageManager = context.getPackageManager();
                    // getPackageInfo only confirms the package is installed. It throws when the
                    // package is not found, which leaves z false. From API 33 the PackageInfoFlags
                    // overload is used.
                    try {
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (packageManager != null) {
                                packageManager.getPackageInfo(nameForUid, PackageManager.PackageInfoFlags.of(0L));
                            }
                        } else if (packageManager != null) {
                            packageManager.getPackageInfo(nameForUid, 0);
                        }
                        z = true;
                    } catch (Exception unused) {
                    }
                    if (z) {
                        try {
                            Intrinsics.checkNotNullParameter("==> onShowPopupConfirm: " + nameForUid, "message");
                            // A fresh dialog view is built on every qualifying broadcast.
                            this.popupView = new NewAppDialogView(context);
                            this.popupView.setApp(nameForUid);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setView(this.popupView);
                            // A dialog is created only when none exists. The listener attached
                            // here nulls the field once the dialog is dismissed.
                            if (this.dialog == null) {
                                AlertDialog create = builder.create();
                                this.dialog = create;
                                create.setOnDismissListener(new PopupDismissListener(this));
                            }
                            NewAppDialogView newAppDialogView = this.popupView;
                            if (newAppDialogView != null) {
                                ButtonGroupHolder mBinding = newAppDialogView.getMBinding();
                                // Each button is wired only when the dialog view's binding and
                                // that button are both present.
                                AppCompatButton appCompatButton = mBinding != null ? mBinding.btnIgnore : null;
                                if (appCompatButton != null) {
                                    ViewUtils.setOnClick(appCompatButton, new IgnoreClickAction(context, this));
                                }
                            }
                            NewAppDialogView newAppDialogView2 = this.popupView;
                            if (newAppDialogView2 != null) {
                                ButtonGroupHolder mBinding2 = newAppDialogView2.getMBinding();
                                AppCompatButton appCompatButton2 = mBinding2 != null ? mBinding2.btnAddToWhitelist : null;
                                if (appCompatButton2 != null) {
                                    // The lock action captures the package name resolved from the
                                    // UID.
                                    ViewUtils.setOnClick(appCompatButton2, new AddToWhitelistClickAction(context, nameForUid, this));
                                }
                            }
                            NewAppDialogView newAppDialogView3 = this.popupView;
                            if (newAppDialogView3 != null) {
                                ButtonGroupHolder mBinding3 = newAppDialogView3.getMBinding();
                                LinearLayoutCompat linearLayoutCompat = mBinding3 != null ? mBinding3.layoutOpenApp : null;
                                if (linearLayoutCompat != null) {
                                    ViewUtils.setOnClick(linearLayoutCompat, new OpenAppClickAction(context, this));
                                }
                            }
                            Dialog appDialog = this.dialog;
                            Window window = appDialog != null ? appDialog.getWindow() : null;
                            if (window != null) {
                                // Centres the dialog; 17 is Gravity.CENTER.
                                window.setGravity(17);
                            }
                            Dialog appDialog2 = this.dialog;
                            if (appDialog2 != null) {
                                appDialog2.setCancelable(true);
                            }
                            Dialog appDialog3 = this.dialog;
                            if (appDialog3 != null) {
                                appDialog3.setCanceledOnTouchOutside(true);
                            }
                            Dialog appDialog4 = this.dialog;
                            Window window3 = appDialog4 != null ? appDialog4.getWindow() : null;
                            if (window3 != null) {
                                // A transparent window background, so only the custom view draws.
                                window3.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // Window type 2038 is TYPE_APPLICATION_OVERLAY, used from API 26;
                            // older versions use 2003, TYPE_SYSTEM_ALERT. Both depend on the
                            // overlay permission tested below.
                            if (Build.VERSION.SDK_INT >= 26) {
                                Dialog appDialog5 = this.dialog;
                                Window window4 = appDialog5 != null ? appDialog5.getWindow() : null;
                                if (window4 != null) {
                                    window4.setType(2038);
                                }
                            } else {
                                Dialog appDialog6 = this.dialog;
                                Window window5 = appDialog6 != null ? appDialog6.getWindow() : null;
                                if (window5 != null) {
                                    window5.setType(2003);
                                }
                            }
                            this.alreadyAdded = AppLockPrefs.getBooleanPref(context, "KEY_NEW_APP_ADDED", false);
                            // Without overlay permission, the dialog is prepared but never shown.
                            if (Settings.canDrawOverlays(context)) {
                                Iterator it = AppLockStore.loadLockedApps(context).iterator();
                                String str;
                                while (true) {
                                    if (!it.hasNext()) {
                                        str = null;
                                        break;
                                    }
                                    str = (String) it.next();
                                    if (Intrinsics.areEqual(str, nameForUid)) {
                                        break;
                                    }
                                }
                                // Shows only when the package is absent from the locked list and
                                // no popup is flagged. The flag is set before show, so further
                                // installs show nothing until an action clears it.
                                if (str == null && !this.alreadyAdded) {
                                    AppLockPrefs.putBooleanPref(context, "KEY_NEW_APP_ADDED", true);
                                    this.alreadyAdded = true;
                                    Dialog appDialog7 = this.dialog;
                                    if (appDialog7 != null) {
                                        appDialog7.show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Runs for both actions whatever the preferences and the replacing extra are.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_REMOVED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_ADDED")) {
            NewAppEvents.events.onNext(Boolean.TRUE);
        }
    }
}
