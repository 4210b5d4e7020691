/*
 * Shows a camera-permission guide with three click targets. Tapping the root layout or the cancel
 * view dismisses it, and the confirm button calls onResult with true and then dismisses.
 * AutoPhotoCheckedListener builds it with a launcher wrapping the camera contract as that
 * callback. Views are found through a per-instance id cache that is cleared in onDestroyView.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.LinkedHashMap;

import app.lock.prompt.BaseDialogFragment;
import applock.fingerprintpassword.applockz.R;
import util.ViewUtils;

public final class PermissionCameraGuideDialog extends BaseDialogFragment {

    public final LinkedHashMap viewCache12;
    /**
     * The constructor accepts any Function1 taking Boolean or a supertype; the cast to
     * Function1<Boolean, Unit> holds because such a function accepts every Boolean.
     */
    public final Function1<Boolean, Unit> onResult;

    /**
     * The no-argument form lets the framework recreate the fragment, but with a callback that
     * ignores its argument, so confirm then only dismisses.
     */
    public PermissionCameraGuideDialog() {
        this(result -> Unit.INSTANCE);
    }

    public PermissionCameraGuideDialog(Function1<? super Boolean, Unit> callback) {
        super();
        this.viewCache12 = new LinkedHashMap();
        this.onResult = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final void initViews() {
        // Window sizing is applied here at view setup, whereas DeletePhotoDialog applies it in
        // onViewCreated.
        applyDialogWindowSize();
        LinearLayoutCompat llRoot = (LinearLayoutCompat) findViewCached(R.id.llRoot);
        Intrinsics.checkNotNullExpressionValue(llRoot, "llRoot");
        // The root layout, cancel view and confirm button are each passed to ViewUtils.a together
        // with one of the inner listener objects.
        ViewUtils.a(llRoot, new PermissionCameraGuideDialog.BackgroundClickListener());
        AppCompatTextView btnCancel = (AppCompatTextView) findViewCached(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtils.a(btnCancel, new PermissionCameraGuideDialog.CancelClickListener());
        AppCompatButton btnConfirm = (AppCompatButton) findViewCached(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        ViewUtils.a(btnConfirm, new PermissionCameraGuideDialog.ConfirmClickListener());
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_permission_camera_guide;
    }

    /**
     * Hits come from viewCache12; misses fall back to getView().findViewById and are stored only
     * when found, so a null result is retried next time.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache12;
        View findViewById = (View) linkedHashMap.get(viewId);
        if (findViewById == null) {
            View contentView = getView();
            findViewById = contentView != null ? contentView.findViewById(viewId) : (View) null;
            View foundView = findViewById;
            if (findViewById != null) {
                linkedHashMap.put(viewId, foundView);
                return foundView;
            }
        }
        return findViewById;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps a new view hierarchy from reusing views of the destroyed
        // one.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache12.clear();
    }

    /**
     * Tapping the root layout dismisses the guide without calling onResult.
     */
    private final class BackgroundClickListener extends Lambda implements Function1 {
        BackgroundClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View it = (View) o;
            Intrinsics.checkNotNullParameter(it, "it");
            PermissionCameraGuideDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class CancelClickListener extends Lambda implements Function1 {
        CancelClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View it = (View) o;
            Intrinsics.checkNotNullParameter(it, "it");
            PermissionCameraGuideDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmClickListener extends Lambda implements Function1 {
        ConfirmClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View it = (View) o;
            Intrinsics.checkNotNullParameter(it, "it");
            PermissionCameraGuideDialog dialog = PermissionCameraGuideDialog.this;
            // onResult runs before dismiss, so a launcher passed in by AutoPhotoCheckedListener
            // acts while the dialog is still attached.
            dialog.onResult.invoke(true);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
