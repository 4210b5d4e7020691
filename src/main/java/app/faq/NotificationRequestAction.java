package app.faq;

import androidx.activity.result.ActivityResultLauncher;

import app.permission.PermissionRequester;

/**
 * Answer to FaqFragment's notification permission prompt: granted runs handleResult at once;
 * denied opens the notification settings through the fragment's contract, whose result 333 leads
 * to handleResult as well.
 */
public final class NotificationRequestAction implements PermissionRequester.PermissionCallback {
    public final FaqFragment fragment;
    public final ActivityResultLauncher contract;

    public NotificationRequestAction(FaqFragment fragment, ActivityResultLauncher contract) {
        this.fragment = fragment;
        this.contract = contract;
    }

    @Override
    public void onGranted() {
        fragment.handleResult();
    }

    @Override
    public void onDenied() {
        contract.launch(333);
    }
}
