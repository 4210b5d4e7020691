/*
 * Asks for POST_NOTIFICATIONS on behalf of an activity or fragment and reports the outcome to a
 * PermissionCallback. The constructor registers the result launcher. setCallback stores the
 * callback, calls onGranted at once if the permission is already held, and otherwise launches the
 * request. The answer comes back through onPermissionsResult, which calls onGranted or onDenied on
 * the stored callback. Because AndroidX needs registerForActivityResult before the host is
 * started, the requester has to be constructed during the host's setup.
 */
package app.permission;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import callbacks.PermissionResultCallback;

import java.util.Iterator;
import java.util.Map;

public final class PermissionRequester {

    public final Object host;
    public final ActivityResultLauncher<String[]> launcher;

    /**
     * Stored only when a launcher exists. Each later result goes to whichever callback was set
     * last.
     */
    public PermissionCallback pendingCallback;

    public final PermissionCallback getCallback() {
        return pendingCallback;
    }

    public final void onPermissionsResult(Map<String, Boolean> map) {

        // granted only when there is at least one result and every result is true
        boolean allGranted = !map.values().isEmpty();
        // For example, {POST_NOTIFICATIONS: false} or an empty map calls onDenied. A null value
        // also counts as not granted, because Boolean.TRUE.equals(null) is false.
        if (allGranted) {
            Iterator<Boolean> iterator = map.values().iterator();
            while (iterator.hasNext()) {
                if (!Boolean.TRUE.equals(iterator.next())) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (allGranted) {
            PermissionCallback callback = pendingCallback;
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            PermissionCallback callback2 = pendingCallback;
            if (callback2 != null) {
                callback2.onDenied();
            }
        }
    }

    public final void setCallback(PermissionCallback callback) {
        // When the host is neither an AppCompatActivity nor a Fragment, the launcher is null, so
        // the callback is neither stored nor ever called.
        if (this.launcher != null) {
            this.pendingCallback = callback;
            Object obj = this.host;
            boolean isNormalActivity = obj instanceof AppCompatActivity;
            if (isNormalActivity || (obj instanceof Fragment)) {

                String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                boolean isGranted = true;

                for (String permission : permissions) {
                    if (isNormalActivity) {
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result marks the
                        // permission as missing.
                        if (ContextCompat.checkSelfPermission((Context) this.host, permission) != 0) {
                            isGranted = false;
                        }
                    } else if (this.host instanceof Fragment) {
                        if (ContextCompat.checkSelfPermission(((Fragment) this.host).requireContext(), permission) != 0) {
                            isGranted = false;
                        }
                    }
                    if (!isGranted) {
                        break;
                    }
                }

                if (!isGranted && (isNormalActivity || (this.host instanceof Fragment))) {
                    // No callback is called yet. The outcome arrives later through
                    // onPermissionsResult and the stored callback.
                    this.launcher.launch(permissions);
                }

                // An already-held permission calls onGranted synchronously and launches no dialog.
                if (isGranted) {
                    callback.onGranted();
                }
            }
        }
    }

    /**
     * The FAQ screen's name for setCallback.
     */
    public final void request(PermissionCallback callback) {
        setCallback(callback);
    }

    public PermissionRequester(Object obj) {

        this.host = obj;
        final int i = 0;
        ActivityResultLauncher<String[]> registerHostLauncher;

        // The activity path routes results through WrappedCallback kind 0. The fragment path uses
        // a PermissionResultCallback built on this requester.
        if (obj instanceof AppCompatActivity) {
            ComponentActivity activity = (AppCompatActivity) obj;
            registerHostLauncher = activity.registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new WrappedCallback(i, this));
        } else if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            registerHostLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        } else {
            registerHostLauncher = null;
        }

        this.launcher = registerHostLauncher;
    }

    /**
     * For each delivered result, exactly one of these two methods is called.
     */
    public interface PermissionCallback {

        void onDenied();

        void onGranted();

    }
}
