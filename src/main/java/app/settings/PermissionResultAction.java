package app.settings;

import applock.prefs.AppLockPrefs;

public final class PermissionResultAction extends cf.j_2 implements bf.l_2 {

    public final SettingsFragment fragment;
    public final androidx.activity.result.c_2<Integer> permissionLauncher;

    public PermissionResultAction(SettingsFragment settingsFragment, androidx.activity.result.c_2<Integer> launcher) {
        super(1);
        this.fragment = settingsFragment;
        this.permissionLauncher = launcher;
    }

    @Override
    public final Object e(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SettingsFragment settingsFragment = this.fragment;
        // Both branches store the choice and reload the UI type. Only true then launches the
        // request, and a launch failure is just logged, so the stored true stays.
        if (booleanValue) {
            AppLockPrefs.putBooleanPref(settingsFragment.S(), "KEY_SHOW_PERMISSION_DIALOG", true);
            settingsFragment.getViewModel().loadUiType();
            try {
                this.permissionLauncher.a(111);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppLockPrefs.putBooleanPref(settingsFragment.S(), "KEY_SHOW_PERMISSION_DIALOG", false);
            settingsFragment.getViewModel().loadUiType();
        }
        return se.j_2.a;
    }
}
