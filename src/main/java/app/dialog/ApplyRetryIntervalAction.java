/*
 * Stores the retry count chosen in the retry-interval dialog and shows it on PhotoFragment's
 * settings screen. RetryIntervalDialogFragment's confirm click passes its whole ToggleItem list to
 * invoke. invoke takes the first item whose selected flag is set, writes its number under
 * KEY_RETRY_VERIFY_PASSWORD and updates the tvSecond label.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import app.binding.ListSettingsBaseBinding;
import app.data.ToggleItem;

import applock.fingerprintpassword.applockz.R;

import applock.prefs.AppLockPrefs;




import java.util.ArrayList;
import java.util.Iterator;

public final class ApplyRetryIntervalAction extends Lambda implements Function1 {
    public final PhotoFragment fragment;

    public ApplyRetryIntervalAction(PhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found;
        ArrayList listTimeInterval = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(listTimeInterval, "listTimeInterval");
        Iterator it = listTimeInterval.iterator();
        // Linear search for the first selected item. found ends as null when no item is selected,
        // and then nothing is stored or shown.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((ToggleItem) found).selected) {
                break;
            }
        }
        ToggleItem toggleItem = (ToggleItem) found;
        if (toggleItem != null) {
            PhotoFragment photoFragment = this.fragment;
            Context context = photoFragment.requireContext();
            int retryCount = toggleItem.number;
            AppLockPrefs.putIntPref(context, "KEY_RETRY_VERIFY_PASSWORD", retryCount);
            ListSettingsBaseBinding listSettingsBaseBinding = photoFragment.dataBinding;
            if (listSettingsBaseBinding != null) {
                // The label is the count, a space and the times string. For a count of 5 the label
                // starts with "5 ".
                listSettingsBaseBinding.tvSecond.setText(retryCount + " " + photoFragment.getString(R.string.times));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
