/*
 * Dialog that lets the user pick one retry count from a list of ToggleItem entries shown in a
 * RecyclerView. initViews selects the entry matching the stored KEY_RETRY_VERIFY_PASSWORD value
 * and builds the IntervalAdapter, whose onSelect callback keeps a single entry selected. Cancel
 * dismisses; confirm passes the list to onConfirm and then dismisses. The list is the caller's own
 * object and its selected flags change in place, so a callback such as ApplyRetryIntervalAction
 * reads the choice from them. Views go through findCachedView, which is cleared in onDestroyView.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IntervalAdapter;
import app.data.ToggleItem;
import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;

import applock.prefs.AppLockPrefs;




import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class RetryIntervalDialogFragment extends BaseDialogFragment {
    /**
     * Set in initViews. Reading it earlier through the checks below throws
     * UninitializedPropertyAccessException.
     */
    public IntervalAdapter intervalAdapter;
    /**
     * The caller's list, kept by reference. The selection flags written here are what onConfirm
     * sees.
     */
    public final ArrayList<ToggleItem> intervals;
    /**
     * Null when the dialog is built with the no-arg constructor; confirm then only dismisses.
     */
    public final Function1<ArrayList<ToggleItem>, Unit> onConfirm;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public RetryIntervalDialogFragment() {
        // A framework-recreated dialog gets an empty list and no callback, so the list shows
        // nothing.
        this(new ArrayList<ToggleItem>(), null);
    }

    public RetryIntervalDialogFragment(ArrayList<ToggleItem> listItem, ApplyRetryIntervalAction applyRetryIntervalAction) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        this.intervals = listItem;
        this.onConfirm = applyRetryIntervalAction;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        applyDialogWindowSize();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_numberr_retry_password;
    }

    @Override
    public final void initViews() {
        boolean isRtl;
        Configuration configuration;
        Resources resources;
        Context context = getContext();
        // Configuration.getLayoutDirection returns 1 for right-to-left. With no context, the
        // layout is treated as left-to-right.
        if (context != null && (resources = context.getResources()) != null
                && (configuration = resources.getConfiguration()) != null && configuration.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Mirror the rounded bottom corners of the buttons for right-to-left layouts
        if (isRtl) {
            AppCompatTextView cancelView = (AppCompatTextView) findCachedView(R.id.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
            ViewUtils.setBackground(cancelView, R.drawable.bg_button_white_bottom_right);
            AppCompatTextView confirmView = (AppCompatTextView) findCachedView(R.id.tvConfirmOk);
            Intrinsics.checkNotNullExpressionValue(confirmView, "tvConfirmOk");
            ViewUtils.setBackground(confirmView, R.drawable.bg_button_white_bottom_left);
        } else {
            AppCompatTextView cancelView = (AppCompatTextView) findCachedView(R.id.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
            ViewUtils.setBackground(cancelView, R.drawable.bg_button_white_bottom_left);
            AppCompatTextView confirmView = (AppCompatTextView) findCachedView(R.id.tvConfirmOk);
            Intrinsics.checkNotNullExpressionValue(confirmView, "tvConfirmOk");
            ViewUtils.setBackground(confirmView, R.drawable.bg_button_white_bottom_right);
        }
        // A stored 0 is read as no choice and replaced by the default of 3 retries.
        int intPref = AppLockPrefs.getIntPref(requireContext(), "KEY_RETRY_VERIFY_PASSWORD");
        if (intPref == 0) {
            intPref = 3;
        }
        // Marks every entry whose number equals the stored count. With 5 stored, only the entry
        // numbered 5 is selected; if no entry has that number, none is selected.
        Iterator<ToggleItem> it = this.intervals.iterator();
        while (it.hasNext()) {
            ToggleItem toggleItem = it.next();
            toggleItem.selected = toggleItem.number == intPref;
        }
        this.intervalAdapter = new IntervalAdapter(requireContext(), this.intervals, new IntervalAdapter.IntervalListener() {
            @Override
            public final void onSelect(ToggleItem model) {
                Object found;
                Intrinsics.checkNotNullParameter(model, "model");
                RetryIntervalDialogFragment retryIntervalDialogFragment = RetryIntervalDialogFragment.this;
                // Clearing every flag first is what makes the choice exclusive.
                Iterator<ToggleItem> iterator = retryIntervalDialogFragment.intervals.iterator();
                while (iterator.hasNext()) {
                    iterator.next().selected = false;
                }
                // If model is one of the intervals, the reset above has cleared it, so this branch
                // runs. The search below then finds nothing, and the toggle sets model to
                // selected. Tapping the entry numbered 5 therefore leaves only that entry
                // selected.
                if (!model.selected) {
                    Iterator<ToggleItem> selectedIterator = retryIntervalDialogFragment.intervals.iterator();
                    while (true) {
                        if (!selectedIterator.hasNext()) {
                            found = null;
                            break;
                        } else {
                            found = selectedIterator.next();
                            if (((ToggleItem) found).selected) {
                                break;
                            }
                        }
                    }
                    ToggleItem selectedItem = (ToggleItem) found;
                    if (selectedItem != null) {
                        ArrayList<ToggleItem> arrayList = retryIntervalDialogFragment.intervals;
                        // indexOf uses equals, so the flag cleared and the row refreshed belong to
                        // the first equal entry.
                        int indexOf = arrayList.indexOf(selectedItem);
                        if (indexOf >= 0) {
                            arrayList.get(indexOf).selected = false;
                            IntervalAdapter intervalAdapter = retryIntervalDialogFragment.intervalAdapter;
                            if (intervalAdapter != null) {
                                intervalAdapter.notifyItemChanged(indexOf);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
                                throw null;
                            }
                        }
                    }
                    model.selected ^= true;
                } else {
                    // Reached only when model is not in intervals but still flagged; it is simply
                    // unselected.
                    model.selected = false;
                }
                IntervalAdapter intervalAdapter = retryIntervalDialogFragment.intervalAdapter;
                if (intervalAdapter != null) {
                    // A full refresh redraws every row so all the cleared flags show, not only the
                    // row passed to notifyItemChanged.
                    intervalAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
                    throw null;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvRetry);
        recyclerView.getContext();
        // LinearLayoutManager's default vertical orientation stacks the entries in one column.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        IntervalAdapter intervalAdapter = this.intervalAdapter;
        if (intervalAdapter != null) {
            recyclerView.setAdapter(intervalAdapter);
            AppCompatTextView cancelView = (AppCompatTextView) findCachedView(R.id.tvCancel);
            Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
            final class CancelClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    // Cancel leaves the stored count untouched, but flags changed by taps stay
                    // changed in the caller's list.
                    RetryIntervalDialogFragment.this.dismiss();
                    return Unit.INSTANCE;
                }

                public CancelClick() {
                    super(1);
                }
            }
            ViewUtils.setClickListener(cancelView, new CancelClick());
            AppCompatTextView confirmView = (AppCompatTextView) findCachedView(R.id.tvConfirmOk);
            Intrinsics.checkNotNullExpressionValue(confirmView, "tvConfirmOk");
            final class ConfirmClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    RetryIntervalDialogFragment retryIntervalDialogFragment = RetryIntervalDialogFragment.this;
                    // The callback receives the whole list, not a single item, and must find the
                    // selected entry itself.
                    if (retryIntervalDialogFragment.onConfirm != null) {
                        retryIntervalDialogFragment.onConfirm.invoke(retryIntervalDialogFragment.intervals);
                    }
                    // Dismissal follows the callback, so the choice is applied before the dialog
                    // closes.
                    RetryIntervalDialogFragment.this.dismiss();
                    return Unit.INSTANCE;
                }

                public ConfirmClick() {
                    super(1);
                }
            }
            ViewUtils.setClickListener(confirmView, new ConfirmClick());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intervalAdapter");
        throw null;
    }

    @Override
    public final void setupListeners() {
    }   
    
    // Looks up a view of the dialog by id, caching the result
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // A cache miss queries the root view. Before the view exists, or for an id not in the
        // layout, null is returned and nothing is stored, so the next call tries again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views once the hierarchy is gone keeps a later view from being given old
        // references.
        clearViewCache();
    }
}
