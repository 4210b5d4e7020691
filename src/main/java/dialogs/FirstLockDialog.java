/*
 * Confirms the first lock: BaseDialogFragment inflates the locked-app success layout, initViews
 * applies the cancelable flag, and the confirm button dismisses the dialog and passes true to
 * onResult.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells that the first app is locked. Its button closes it and answers true to onResult, which
 * then may show the first-lock interstitial.
 */
public final class FirstLockDialog extends BaseDialogFragment {

    public final Function1<Boolean, Unit> onResult;
    public final boolean cancelable;

    /**
     * No-argument form, which fragment recreation uses: the result is ignored, and back or outside
     * taps do not close the dialog.
     */
    public FirstLockDialog() {
        this(result -> Unit.INSTANCE, false);
    }

    public FirstLockDialog(Function1<? super Boolean, Unit> onResult, boolean cancelable) {
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.cancelable = cancelable;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_locked_app_success;
    }

    @Override
    public final void initViews() {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the flag is set only
        // when one exists.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public final void setupListeners() {
        ViewUtils.setOnClick(requireView().findViewById(R.id.btnConfirm), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                dismiss();
                onResult.invoke(true);
                return Unit.INSTANCE;
            }
        });
    }
}
