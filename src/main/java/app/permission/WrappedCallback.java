/*
 * Holds a target object and a kind and implements three unrelated callbacks. The target's expected
 * type depends on which callback is invoked. onActivityResult uses kind to pick between a
 * PermissionRequester and a PhotoFragment. registerBreadcrumbHandler expects an
 * AnalyticsDeferredProxy and apply expects an SQLiteMutationQueue; both ignore kind. Pairing a
 * callback with the wrong target type throws ClassCastException.
 */
package app.permission;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.dialog.PhotoFragment;
import applock.prefs.AppLockPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.firestore.local.SQLiteMutationQueue;
import com.google.firebase.firestore.util.Function;

public final class WrappedCallback implements ActivityResultCallback, BreadcrumbSource, Function {

    public final int kind;
    public final Object target;

    // kind 0: permission results for a PermissionRequester; otherwise: result code for a PhotoFragment
    @Override
    public final void onActivityResult(Object object) {

        switch (this.kind) {
            case 0:
                PermissionRequester requester = (PermissionRequester) this.target;
                Map<String, Boolean> result = (Map) object;
                requester.onPermissionsResult(result);
                break;

            default:
                // A null result or any code other than 222 does nothing.
                PhotoFragment fragment = (PhotoFragment) this.target;
                Integer resultCode = (Integer) object;
                if (resultCode != null && resultCode.intValue() == 222) {
                    // On 222, the pref is saved before the switch is checked, and then the
                    // analytics event is logged. A failure in analytics is printed and does not
                    // undo the first two steps.
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_AUTO_PHOTO", true);
                    fragment.dataBinding.autoPhotoSwitch.setChecked(true);
                    Context context = fragment.requireContext();
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("permission_camera_grand_success", true);
                        analytics.logEvent("permission_camera_grand_success", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler listener) {

        AnalyticsDeferredProxy target = (AnalyticsDeferredProxy) this.target;
        // Locking on the proxy makes the disabled-source check, the list add and the registration
        // one step against other code that synchronizes on the same proxy.
        synchronized (target) {
            // While the source is the disabled placeholder, the handler is also kept in
            // breadcrumbHandlerList. Either way, it is then registered with the current source.
            if (target.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                target.breadcrumbHandlerList.add(listener);
            }
            target.breadcrumbSource.registerBreadcrumbHandler(listener);
        }

    }

    @Override
    public final Object apply(Object object) {

        // The cursor must sit on a row whose column 0 is an int and column 1 a blob; both are
        // passed unchanged to decodeInlineMutationBatch.
        Cursor cursor = (Cursor) object;
        SQLiteMutationQueue target = (SQLiteMutationQueue) this.target;
        return target.decodeInlineMutationBatch(cursor.getInt(0), cursor.getBlob(1));
    }

    public WrappedCallback(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }
}
