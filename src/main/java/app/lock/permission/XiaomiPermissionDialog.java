/*
 * Shows a permission-request dialog whose confirm button runs onConfirm and then dismisses. Views
 * are found through findViewCached against the fragment's root view and stay in viewCache until
 * onDestroyView clears it. The root layout gets NoOpClickListener, so unlike AdminPermissionDialog
 * a root tap does nothing.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.lock.prompt.BaseDialogFragment;
import app.lock.view.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class XiaomiPermissionDialog extends BaseDialogFragment {
    public final LinkedHashMap viewCache;
    public final Function0<kotlin.Unit> onConfirm;

    public XiaomiPermissionDialog() {
        // The default form's onConfirm does nothing, so confirm only dismisses.
        this(() -> Unit.INSTANCE);
    }

    public XiaomiPermissionDialog(Function0<kotlin.Unit> onConfirm) {
        super();
        viewCache = new LinkedHashMap<>();
        this.onConfirm = onConfirm;
    }

    @Override
    public final int getLayoutResId() {
        return applock.fingerprintpassword.applockz.R.layout.dialog_request_permission_xaiomi;
    }

    @Override
    public final void initViews() {
        LinearLayoutCompat llRoot = (LinearLayoutCompat) findViewCached(applock.fingerprintpassword.applockz.R.id.llRoot);
        // initViews needs the root view to exist. If a view is not found, its action is silently
        // skipped.
        if (llRoot != null) {
            ViewUtils.setClickAction(llRoot, NoOpClickListener.INSTANCE);
        }
        AppCompatButton btnConfirm = (AppCompatButton) findViewCached(applock.fingerprintpassword.applockz.R.id.btnConfirm);
        if (btnConfirm != null) {
            final class OnConfirmClick extends Lambda implements Function1 {
                OnConfirmClick() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    XiaomiPermissionDialog dialog = XiaomiPermissionDialog.this;
                    // onConfirm runs before dismiss, so an exception thrown by onConfirm skips the
                    // dismiss.
                    dialog.onConfirm.invoke();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setClickAction(btnConfirm, new OnConfirmClick());
        }
    }

    // Looks a view up once under the fragment's root view and caches it by id.
    public final View findViewCached(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        // A null result is never stored, so a lookup made before the view exists is retried on the
        // next call instead of staying null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy from being returned after the view
        // is recreated.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void setupListeners() {
    }
}
