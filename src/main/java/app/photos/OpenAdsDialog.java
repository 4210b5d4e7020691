/*
 * A full-screen, non-cancelable dialog fragment built from the open_ads_dialog layout, closed by
 * tapping the llOpen view. initViews sizes the window, finds llOpen through a small cache keyed by
 * view id, and wires the click to dismiss. onDestroyView empties the cache, so a recreated view is
 * looked up afresh instead of reusing views from the old hierarchy.
 */
package app.photos;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.LinkedHashMap;

import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;

public final class OpenAdsDialog extends BaseDialogFragment {
    /**
     * Maps resource ids to views of the current view hierarchy; it is valid only until
     * onDestroyView clears it.
     */
    public final LinkedHashMap cachedViews;

    public OpenAdsDialog() {
        this.cachedViews = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.open_ads_dialog;
    }

    @Override
    public final void initViews() {
        // Window setup failures are printed and swallowed, and the click wiring below still runs.
        try {
            Dialog dialog = getDialog();
            // With no dialog or no window the method returns early, so the click handler is never
            // attached.
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawableResource(android.R.color.white);
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
            Dialog dialog1 = getDialog();
            if (dialog1 != null) {
                dialog1.setCancelable(false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Look up the view in the cache first, then in the root view
        LinkedHashMap views = this.cachedViews;
        View llOpen = (View) views.get(R.id.llOpen);
        if (llOpen == null) {
            View root = getView();
            if (root != null) {
                llOpen = root.findViewById(R.id.llOpen);
                if (llOpen != null) {
                    views.put(R.id.llOpen, llOpen);
                } else {
                    llOpen = null;
                }
            } else {
                llOpen = null;
            }
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) llOpen;
        // Throws NullPointerException if llOpen was neither cached nor found, for example when
        // there is no root view yet.
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llOpen");
        // Click handler for llOpen: takes the clicked View, dismisses this dialog and returns
        // Unit.
        final class OnOpenClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                Intrinsics.checkNotNullParameter((View) object, "it");
                OpenAdsDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public OnOpenClick() {
                // Arity 1, matching the single View argument.
                super(1);
            }
        }
        ViewUtils.setOnClick(linearLayoutCompat, new OnOpenClick());
    }

    /**
     * Left empty because initViews already attaches the only listener.
     */
    @Override
    public final void setupListeners() {
    }
}
