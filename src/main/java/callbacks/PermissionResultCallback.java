package callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.permission.PermissionRequester;

/**
 * Hands a fragment's permission results to the PermissionRequester that asked for them.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionRequester requester;

    public PermissionResultCallback(PermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        requester.onPermissionsResult(result);
    }
}
