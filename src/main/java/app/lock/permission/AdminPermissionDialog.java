/*
 * Shows a dialog asking for admin permission and reports the answer through the callback given at
 * construction. onCreateView inflates the layout through data binding and stores the binding in
 * mBinding. initViews then reads mBinding to attach click actions, so it must run after
 * onCreateView or it throws for an uninitialized property. Confirm reports true and close reports
 * false, each before dismissing, while a root tap dismisses without reporting.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractAdminRequestBinding;
import app.lock.prompt.BaseDialogFragment;
import app.lock.view.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class AdminPermissionDialog extends BaseDialogFragment {
    /**
     * Receives true from the confirm button and false from the close button. No other path in this
     * class calls it.
     */
    public final Function1<Boolean, kotlin.Unit> callback;
    public AbstractAdminRequestBinding mBinding;
    /**
     * A keyed view cache that this class only clears, in onDestroyView.
     */
    public final LinkedHashMap viewCache;

    public AdminPermissionDialog() {
        // The no-argument form supplies a callback that ignores the answer, so the buttons still
        // just dismiss.
        this(granted -> Unit.INSTANCE);
    }

    public AdminPermissionDialog(Function1 callback) {
        super();
        viewCache = new LinkedHashMap<>();
        this.callback = callback;
    }

    /**
     * Returns the same layout that onCreateView inflates directly.
     */
    @Override
    public final int getLayoutResId() {
        return applock.fingerprintpassword.applockz.R.layout.dialog_request_admin_permission;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int ignored = AbstractAdminRequestBinding.defaultVisibility;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        AbstractAdminRequestBinding binding = (AbstractAdminRequestBinding) ViewDataBinding.inflateInternal(layoutInflater,
                applock.fingerprintpassword.applockz.R.layout.dialog_request_admin_permission, viewGroup, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,container,false)");
        // mBinding is set only here, so every later access depends on this method having run
        // first.
        this.mBinding = binding;
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        return view;
    }

    @Override
    public final void initViews() {
        AbstractAdminRequestBinding rootBinding = this.mBinding;
        // Each handler setup re-reads and checks mBinding, so all three lookups fail the same way
        // if the view was never created.
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        LinearLayoutCompat llRoot = rootBinding.llRoot;
        Intrinsics.checkNotNullExpressionValue(llRoot, "mBinding.llRoot");
        final class OnRootClick extends Lambda implements Function1 {
            OnRootClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // Dismisses without calling callback, so a caller waiting for an answer gets none
                // from a root tap.
                AdminPermissionDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickAction(llRoot, new OnRootClick());
        AbstractAdminRequestBinding closeBinding = this.mBinding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCompatImageView imgClose = closeBinding.imgClose;
        Intrinsics.checkNotNullExpressionValue(imgClose, "mBinding.imgClose");
        final class OnCloseClick extends Lambda implements Function1 {
            OnCloseClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                AdminPermissionDialog dialog = AdminPermissionDialog.this;
                // The callback runs before dismiss, so an exception thrown by the callback skips
                // the dismiss.
                dialog.callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickAction(imgClose, new OnCloseClick());
        AbstractAdminRequestBinding confirmBinding = this.mBinding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCompatButton btnConfirm = confirmBinding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "mBinding.btnConfirm");
        final class OnConfirmClick extends Lambda implements Function1 {
            OnConfirmClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                AdminPermissionDialog dialog = AdminPermissionDialog.this;
                // Same order as the close handler: report true first, then dismiss.
                dialog.callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickAction(btnConfirm, new OnConfirmClick());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the view hierarchy they came from.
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
