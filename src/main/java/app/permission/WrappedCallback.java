package app.permission;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.dialog.PhotoFragment;
import applock.prefs.AppLockPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import nb.v0_2;

import nf.m_2;

import sb.j_2;

/**
 * One object serves several callback interfaces; kind chooses the branch in b, and target must
 * match that branch's cast or a ClassCastException follows.
 */
public final class WrappedCallback implements androidx.activity.result.b_2, q0.d_2, sa.b_2, j_2, m_2.b_2 {

    public final int kind;
    public final Object target;

    // kind 0: permission results for a PermissionRequester; otherwise: result code for a PhotoFragment
    @Override
    public final void b(Object object) {

        switch (this.kind) {
            case 0:
                PermissionRequester requester = (PermissionRequester) this.target;
                Map<String, Boolean> result = (Map) object;
                requester.onPermissionsResult(result);
                break;

            default:
                PhotoFragment fragment = (PhotoFragment) this.target;
                Integer resultCode = (Integer) object;
                // Only result code 222 turns auto-photo on; null or any other code leaves the
                // preference and the switch untouched.
                if (resultCode != null && resultCode.intValue() == 222) {
                    AppLockPrefs.putBooleanPref(fragment.S(), "KEY_AUTO_PHOTO", true);
                    fragment.dataBinding.autoPhotoSwitch.setChecked(true);
                    Context context = fragment.S();
                    // Analytics errors are printed and swallowed, so they never undo the saved
                    // setting or the checked switch.
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("permission_camera_grand_success", true);
                        analytics.a(bundle, "permission_camera_grand_success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    @Override
    public final void a(sa.a_2 listener) {

        pa.a_2 target = (pa.a_2) this.target;
        // Locking the target makes the type check and the add to target.c one step for all threads
        // that lock the same object.
        synchronized (target) {
            if (target.b instanceof sa.c_2) {
                target.c.add(listener);
            }
            target.b.a(listener);
        }

    }

    @Override
    public final Object apply(Object object) {

        // Reads column 0 as an int and column 1 as a blob, so the cursor must already sit on a row
        // with both columns.
        Cursor cursor = (Cursor) object;
        v0_2 target = (v0_2) this.target;
        return target.k(cursor.getInt(0), cursor.getBlob(1));
    }

    public WrappedCallback(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }
}
