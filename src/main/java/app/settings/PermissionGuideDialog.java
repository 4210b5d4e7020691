/*
 * A dialog fragment that inflates fragment_permission_guide and reports the user's choice through
 * onResult. The confirm button reports true; the root layout and the close icon each report false.
 * Every click dismisses the dialog after reporting. View lookups are cached in viewCache by
 * findViewCached, and onDestroyView clears that cache.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.LinkedHashMap;

import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;

public final class PermissionGuideDialog extends BaseDialogFragment {

    /**
     * Maps boxed view ids to views found in the current hierarchy; it is emptied whenever the view
     * is destroyed.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Null after construction through the no-arg constructor, which the framework uses when it
     * recreates the fragment. In that case clicks dismiss without reporting anything.
     */
    public final Function1<Boolean, Unit> onResult;

    public PermissionGuideDialog() {
        this(null);
    }

    public PermissionGuideDialog(PermissionResultAction permissionResultAction) {
        this.onResult = permissionResultAction;
    }


    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void initViews() {
        // Styling failures are only printed, so the three listeners below are still set.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                    window.setLayout(-1, -2);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        // A cancellable dialog can also be closed by cancelling (such as with the
                        // back button), which does not go through any of the click listeners
                        // below.
                        dialog2.setCancelable(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(R.id.llRoot);
        // Throws when the root layout cannot be found, for example before the view exists.
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llRoot");
        ViewUtils.setOnClick(linearLayoutCompat, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionGuideDialog permissionGuideDialog = PermissionGuideDialog.this;
                if (permissionGuideDialog.onResult != null) {
                    // Tapping the root counts as a refusal.
                    permissionGuideDialog.onResult.invoke(Boolean.FALSE);
                }
                permissionGuideDialog.dismiss();
                return Unit.INSTANCE;
            }
        });
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.ivClose);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivClose");
        ViewUtils.setOnClick(appCompatImageView, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionGuideDialog permissionGuideDialog = PermissionGuideDialog.this;
                if (permissionGuideDialog.onResult != null) {
                    // Closing the dialog also counts as a refusal; the result is the same as
                    // tapping the root.
                    permissionGuideDialog.onResult.invoke(Boolean.FALSE);
                }
                permissionGuideDialog.dismiss();
                return Unit.INSTANCE;
            }
        });
        AppCompatButton appCompatButton = (AppCompatButton) findViewCached(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnConfirm");
        ViewUtils.setOnClick(appCompatButton, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionGuideDialog permissionGuideDialog = PermissionGuideDialog.this;
                if (permissionGuideDialog.onResult != null) {
                    // Only the confirm button reports true.
                    permissionGuideDialog.onResult.invoke(Boolean.TRUE);
                }
                // Dismissing after the callback means the callback runs while the dialog is still
                // attached.
                permissionGuideDialog.dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_permission_guide;
    }

    /**
     * On a cache miss the id is looked up in getView(). A null view hierarchy or a missing id
     * returns null and caches nothing, so the next call retries.
     */
    public final View findViewCached(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        if (findViewById == null) {
            return null;
        }
        linkedHashMap.put(i, findViewById);
        return findViewById;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps stale views from being returned once the view
        // is recreated.
        clearViewCache();
    }

    @Override
    public final void setupListeners() {
    }
}
