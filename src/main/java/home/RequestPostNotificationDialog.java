/*
 * A dialog with a single confirm button that reports true to its callback and then dismisses
 * itself. initViews first styles the dialog window, then finds the button through a per-instance
 * view cache and attaches the click action. onDestroyView empties that cache, so a later view
 * creation looks the button up again.
 */
package home;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import applock.fingerprintpassword.applockz.R;

import app.lock.prompt.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.ViewUtils;

import java.util.LinkedHashMap;

public final class RequestPostNotificationDialog extends BaseDialogFragment {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Receives only true, and only from the confirm button.
     */
    public final Function1<Boolean, Unit> onConfirm;

    public RequestPostNotificationDialog() {
        // The default form uses a callback that ignores its value.
        this(confirmed -> Unit.INSTANCE);
    }

    public RequestPostNotificationDialog(Function1<Boolean, Unit> callback) {
        this.onConfirm = callback;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_request_post_notification;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        try {
            // Styling is skipped when there is no dialog or no window yet.
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                    window.setLayout(-1, -1);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        // Being cancelable lets the user close the dialog without confirming;
                        // onConfirm is then never called by this class.
                        dialog2.setCancelable(true);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from window styling are printed, so the button lookup and listener setup
            // still run.
            e.printStackTrace();
        }
        // Look the button up in the view cache first, then in the root view.
        LinkedHashMap cache = this.viewCache;
        View card = (View) cache.get(R.id.btnConfirm);
        if (card == null) {
            View root = getView();
            if (root != null) {
                card = root.findViewById(R.id.btnConfirm);
                // Only a found button is cached; if the root view is missing, the cache stays
                // empty and button is null.
                if (card != null) {
                    cache.put(R.id.btnConfirm, card);
                }
            }
        }
        AppCompatButton button = (AppCompatButton) card;
        final class ConfirmClickAction extends Lambda implements Function1 {
            ConfirmClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                RequestPostNotificationDialog dialog = RequestPostNotificationDialog.this;
                // The callback runs before dismiss is called.
                dialog.onConfirm.invoke(Boolean.TRUE);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickListener(button, new ConfirmClickAction());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed means the next initViews looks the button
        // up in the new layout.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }
}
