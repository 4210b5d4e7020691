package app.lock.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows BACK, so the permission sheet closes only through its own steps.
 */
public final class PermissionKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionRequestFragment fragment;

    public PermissionKeyListener(PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
