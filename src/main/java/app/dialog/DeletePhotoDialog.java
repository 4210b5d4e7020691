/*
 * Shows a delete confirmation with Cancel and OK text views. OK calls onResult with true and then
 * dismisses, while Cancel only dismisses, so this code never passes false to the callback. The
 * button backgrounds are swapped for right-to-left layouts, and views are looked up through a
 * per-instance id cache that is emptied when the view is destroyed.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import app.lock.prompt.BaseDialogFragment;
import applock.fingerprintpassword.applockz.R;
import util.ViewUtils;

public final class DeletePhotoDialog extends BaseDialogFragment {

    /**
     * Receives true on confirm. The no-argument constructor installs a callback that ignores its
     * argument, so a dialog built that way only dismisses on OK.
     */
    public final Function1<Boolean, Unit> onResult;
    /**
     * Maps view ids to views already found in the current hierarchy; its entries are valid only
     * until onDestroyView.
     */
    public final LinkedHashMap viewCache11;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; a recreated
     * instance loses any callback given to the other constructor.
     */
    public DeletePhotoDialog() {
        this(result -> Unit.INSTANCE);
    }

    public DeletePhotoDialog(Function1<Boolean, Unit> callback) {
        super();
        this.viewCache11 = new LinkedHashMap();
        this.onResult = callback;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Window sizing runs after the base class has handled the created view.
        applyDialogWindowSize();
    }

    @Override
    public final void initViews() {
        Context context = getContext();
        Resources resources;
        Configuration configuration;
        boolean isRtl;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; a missing context, resources or
        // configuration falls back to left-to-right.
        if (context == null || (resources = context.getResources()) == null || (configuration = resources.getConfiguration()) == null || configuration.getLayoutDirection() != 1) {
            isRtl = false;
        } else {
            isRtl = true;
        }

        // Mirror the rounded corners of the two buttons for right-to-left layouts.
        if (isRtl) {
            AppCompatTextView tvCancel = (AppCompatTextView) findViewCached(R.id.tvCancel);
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            ViewUtils.c(tvCancel, R.drawable.bg_button_white_bottom_right);
            AppCompatTextView tvConfirmOk = (AppCompatTextView) findViewCached(R.id.tvConfirmOk);
            Intrinsics.checkNotNullExpressionValue(tvConfirmOk, "tvConfirmOk");
            ViewUtils.c(tvConfirmOk, R.drawable.bg_button_white_bottom_left);
        } else {
            AppCompatTextView tvCancel = (AppCompatTextView) findViewCached(R.id.tvCancel);
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            ViewUtils.c(tvCancel, R.drawable.bg_button_white_bottom_left);
            AppCompatTextView tvConfirmOk = (AppCompatTextView) findViewCached(R.id.tvConfirmOk);
            Intrinsics.checkNotNullExpressionValue(tvConfirmOk, "tvConfirmOk");
            ViewUtils.c(tvConfirmOk, R.drawable.bg_button_white_bottom_right);
        }

        // These lookups of tvCancel and tvConfirmOk hit the cache filled just above instead of
        // searching the hierarchy again.
        AppCompatTextView tvCancel = (AppCompatTextView) findViewCached(R.id.tvCancel);
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ViewUtils.a(tvCancel, new DeletePhotoDialog.CancelClickListener());
        AppCompatTextView tvConfirmOk = (AppCompatTextView) findViewCached(R.id.tvConfirmOk);
        Intrinsics.checkNotNullExpressionValue(tvConfirmOk, "tvConfirmOk");
        ViewUtils.a(tvConfirmOk, new DeletePhotoDialog.ConfirmClickListener());
    }

    /**
     * Returns the cached view, or searches under getView() and caches the hit. Misses are not
     * cached, so a null result (no view yet, or an unknown id) is retried on the next call, and
     * the callers' null checks then throw.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache11;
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

        // Clearing here stops a later view from being served views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache11.clear();
    }

    /**
     * Dismisses without invoking onResult.
     */
    private final class CancelClickListener extends Lambda implements Function1 {
        CancelClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            View it = (View) o;
            Intrinsics.checkNotNullParameter(it, "it");
            DeletePhotoDialog.this.dismiss();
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
            DeletePhotoDialog dialog = DeletePhotoDialog.this;
            // The callback runs before dismiss, while the dialog is still attached.
            dialog.onResult.invoke(true);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final int getLayoutResId() {
        // Layout resource this dialog supplies to BaseDialogFragment.
        return R.layout.dialog_delete_photo;
    }
}
