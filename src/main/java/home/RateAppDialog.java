/*
 * A rate-the-app dialog with rate and not-now buttons, plus a don't-show-again button that appears
 * only in some cases. Every button dismisses the dialog, updates counters or the KEY_SHOW_RATE_APP
 * flag through AppLockPrefs, and reports to onResult: true for rate, false for the other two.
 * Views are looked up through a per-instance cache that is emptied in onDestroyView.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import applock.fingerprintpassword.applockz.R;

import app.lock.prompt.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import applock.prefs.AppLockPrefs;

import kotlin.Unit;

import ui.ViewUtils;

import java.util.LinkedHashMap;

public final class RateAppDialog extends BaseDialogFragment {
    /**
     * Maps boxed view ids to views found under the current root view.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Chosen by the caller; the don't-show-again row can appear only when this is true.
     */
    public final boolean showDontShowAgain;
    public final Function1<Boolean, Unit> onResult;

    public RateAppDialog() {
        // The default form never offers don't-show-again and ignores the result.
        this(false, result -> Unit.INSTANCE);
    }

    public RateAppDialog(boolean showDontShowAgain, Function1 onResult) {
        this.showDontShowAgain = showDontShowAgain;
        this.onResult = onResult;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_rate_app;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        // Shown only when the caller allowed it and the user has either rated at least once or
        // chosen not now at least twice. For example, a rate count of 0 with a later count of 2
        // shows it, while a later count of 1 does not.
        if (this.showDontShowAgain && (AppLockPrefs.getIntPref(requireContext(), "KEY_NUMBER_RATE_APP") >= 1 || AppLockPrefs.getIntPref(requireContext(), "KEY_NUMBER_LATER_POPUP_RATE") >= 2)) {
            findViewById(R.id.vw_bar_dont_show_again).setVisibility(0);
            TextView dontShowAgain = (TextView) findViewById(R.id.btn_dont_show_again);
            dontShowAgain.setVisibility(0);
        }
        TextView viewById = (TextView) findViewById(R.id.btn_rate);
        final class RateClickAction extends Lambda implements Function1 {
            RateClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                RateAppDialog dialog = RateAppDialog.this;
                dialog.dismiss();
                Context context = dialog.requireContext();
                // Adds one to the stored rate count. When it reaches exactly 2, KEY_SHOW_RATE_APP
                // is turned off: the first tap stores 1, and the second stores 2 and disables the
                // prompt.
                AppLockPrefs.putIntPref(context, "KEY_NUMBER_RATE_APP", AppLockPrefs.getIntPref(context, "KEY_NUMBER_RATE_APP") + 1);
                if (AppLockPrefs.getIntPref(dialog.requireContext(), "KEY_NUMBER_RATE_APP") == 2) {
                    AppLockPrefs.putBooleanPref(dialog.requireContext(), "KEY_SHOW_RATE_APP", false);
                }
                Context storeContext = dialog.requireContext();
                try {
                    // Opens this app's store page through a market: URI built from the running
                    // package name.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + storeContext.getPackageName()));
                    intent.addFlags(268435456);
                    storeContext.startActivity(intent);
                } catch (Exception e) {
                    // If no activity can open the URI, the exception is printed and onResult still
                    // receives true.
                    e.printStackTrace();
                }
                dialog.onResult.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickListener(viewById, new RateClickAction());
        TextView viewById2 = (TextView) findViewById(R.id.btn_not_now);
        final class NotNowClickAction extends Lambda implements Function1 {
            NotNowClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                RateAppDialog dialog = RateAppDialog.this;
                dialog.dismiss();
                Context context = dialog.requireContext();
                // Only the later counter changes. A second not-now tap makes the don't-show-again
                // option eligible the next time the dialog is shown.
                AppLockPrefs.putIntPref(context, "KEY_NUMBER_LATER_POPUP_RATE", AppLockPrefs.getIntPref(context, "KEY_NUMBER_LATER_POPUP_RATE") + 1);
                dialog.onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickListener(viewById2, new NotNowClickAction());
        // The listener is attached even when this button stayed hidden.
        TextView viewById3 = (TextView) findViewById(R.id.btn_dont_show_again);
        final class DontShowAgainClickAction extends Lambda implements Function1 {
            DontShowAgainClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                RateAppDialog dialog = RateAppDialog.this;
                dialog.dismiss();
                // Turns the prompt off directly and leaves both counters untouched.
                AppLockPrefs.putBooleanPref(dialog.requireContext(), "KEY_SHOW_RATE_APP", false);
                dialog.onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickListener(viewById3, new DontShowAgainClickAction());
    }

    // Looks the view up in the cache first, then in the root view.
    public final View findViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // A cache miss falls back to the root view, which is null before the view is created or
        // after it is destroyed.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    // Only views that were found get cached, so an unknown id or a missing root
                    // returns null and leaves the cache as it was.
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps findViewById from returning views of a layout that has
        // already been destroyed.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }
}
