/*
 * Receives the Boolean result of a PermissionGuideDialog. True stores KEY_SHOW_PERMISSION_DIALOG
 * as true, reloads the UI type and launches the permission launcher with input 111. False stores
 * the preference as false and reloads the UI type.
 */
package app.settings;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import applock.prefs.AppLockPrefs;

public final class PermissionResultAction extends Lambda implements Function1 {

    public final SettingsFragment fragment;
    public final ActivityResultLauncher<Integer> permissionLauncher;

    public PermissionResultAction(SettingsFragment settingsFragment, ActivityResultLauncher<Integer> launcher) {
        super(1);
        this.fragment = settingsFragment;
        this.permissionLauncher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SettingsFragment settingsFragment = this.fragment;
        if (booleanValue) {
            AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true);
            // Republishes typeUILiveData before the launch, so the UI is refreshed even if the
            // launch fails.
            settingsFragment.getViewModel().loadUiType();
            // Any exception from launch is printed and swallowed; the preference and UI updates
            // made above stay in place.
            try {
                this.permissionLauncher.launch(111);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "KEY_SHOW_PERMISSION_DIALOG", false);
            settingsFragment.getViewModel().loadUiType();
        }
        return Unit.INSTANCE;
    }
}
