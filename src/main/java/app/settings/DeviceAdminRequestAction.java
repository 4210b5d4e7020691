/*
 * A Boolean callback that, on true, marks KEY_SHOW_PERMISSION_DIALOG as true and opens the system
 * screen for adding a device administrator. That request names the AppDeviceAdmin receiver and
 * uses the app name as the explanation text. False does nothing.
 */
package app.settings;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin;

import applock.prefs.AppLockPrefs;

public final class DeviceAdminRequestAction extends Lambda implements Function1 {

    public final SettingsFragment fragment;
    public final ActivityResultLauncher<Intent> adminLauncher;

    public DeviceAdminRequestAction(SettingsFragment settingsFragment, ActivityResultLauncher<Intent> launcher) {
        super(1);
        this.fragment = settingsFragment;
        this.adminLauncher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            SettingsFragment settingsFragment = this.fragment;
            // Written before the launch, so it stays true even if the user declines on the system
            // screen.
            AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true);
            Context context = settingsFragment.requireContext();
            // This is the standard action string for asking the user to activate a device
            // administrator.
            Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
            intent.putExtra("android.app.extra.DEVICE_ADMIN", new ComponentName(context, AppDeviceAdmin.class));
            intent.putExtra("android.app.extra.ADD_EXPLANATION", context.getString(R.string.app_name));
            // The user's answer comes back through whatever result callback this launcher was
            // registered with.
            this.adminLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
