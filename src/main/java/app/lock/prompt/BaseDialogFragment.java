/*
 * Base for dialog fragments built from a layout resource. onCreateView inflates getLayoutResId.
 * onViewCreated then makes the dialog window transparent, full screen and non-cancelable, and
 * calls initViews before setupListeners. A subclass can call applyDialogWindowSize later to switch
 * to full width, wrap-content height and a cancelable dialog. viewCache is emptied each time the
 * view is destroyed.
 */
package app.lock.prompt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends LayoutDialogFragment {

    public final LinkedHashMap viewCache;

    public BaseDialogFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public abstract void initViews();

    public abstract void setupListeners();

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // passing the container still lets the root's layout params resolve.
        return layoutInflater.inflate(getLayoutResId(), viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Window setup failures are printed and skipped, so initViews and setupListeners still
        // run.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // A value of -1 is MATCH_PARENT for both width and height, so the dialog fills
                    // the window.
                    window.setLayout(-1, -1);
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs after the window setup, and initViews always runs before setupListeners.
        initViews();
        setupListeners();
    }

    public final void applyDialogWindowSize() {
        try {
            Dialog dialog = getDialog();
            // Does nothing when the fragment has no dialog or the dialog has no window yet.
            if (dialog == null) {
                return;
            }
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the
            // width but is only as tall as its content.
            window.setLayout(-1, -2);
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCancelable(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
