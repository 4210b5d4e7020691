/*
 * A dialog fragment that inflates dialog_change_password_success. Tapping either the root layout
 * or the confirm button runs the optional onConfirm callback and then dismisses the dialog. View
 * lookups go through findViewCached, which stores found views in viewCache. onDestroyView clears
 * that cache so views from a destroyed hierarchy are not returned later.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.LinkedHashMap;

import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;

public final class ChangePasswordSuccessDialog extends BaseDialogFragment {

    /**
     * Maps boxed view ids to views that were already found in the current view hierarchy.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Null when the dialog is built with the no-arg constructor. That includes when the framework
     * recreates the fragment, which it does through that constructor; clicks then only dismiss.
     */
    public final Function0<Unit> onConfirm;

    public ChangePasswordSuccessDialog() {
        this(null);
    }

    public ChangePasswordSuccessDialog(RefreshActionHandler refreshActionHandler) {
        this.onConfirm = refreshActionHandler;
    }


    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void initViews() {
        // Window styling sits in its own try block, so a failure there still lets both click
        // listeners be installed below.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                    window.setLayout(-1, -2);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        dialog2.setCancelable(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(R.id.llRoot);
        // Throws if the root view is not found, for example when getView() is still null.
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llRoot");
        ViewUtils.setOnClick(linearLayoutCompat, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ChangePasswordSuccessDialog dialog = ChangePasswordSuccessDialog.this;
                // The callback runs before dismiss, while the fragment is still attached.
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke();
                }
                dialog.dismiss();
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
                ChangePasswordSuccessDialog dialog = ChangePasswordSuccessDialog.this;
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_change_password_success;
    }

    /**
     * A cache hit is returned directly. A miss looks the id up in getView(). A null root view or a
     * missing id returns null without storing anything, so a later call tries again.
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
        // Cleared after the view is destroyed, so a recreated view hierarchy never gets views from
        // the old one.
        clearViewCache();
    }

    @Override
    public final void setupListeners() {
    }
}
