/*
 * Acts as a single-field callback whose owner is cast to a different type by each interface
 * method. execute resets the Uploader's client health metrics, and onNativeAdLoaded forwards a
 * loaded ad to the owner function. accept publishes a fetched string list to an ItemViewModel.
 * onActivityResult turns fingerprint lock on in SettingsFragment for result 111, and otherwise
 * rechecks the fingerprint state.
 */
package app.ads2;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.functional.ValueConsumer;
import app.nativead.NativeAdRequest;
import app.prefs.Prefs;
import app.settings.FingerprintStateAction;
import app.settings.SettingsFragment;
import app.photos.ItemViewModel;
import app.sync.SyncGuard;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback
implements NativeAdRequest.Listener, ValueConsumer, ActivityResultCallback, SyncGuard.QueryCallback {
    public final Object owner;

    public ResultCallback(Object arg) {
        this.owner = arg;
    }

    @Override
    public final Object execute() {
        Uploader repository = (Uploader)this.owner;
        repository.clientHealthMetricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd persistentDatabaseAdProcessor) {
        // Here the owner must be the callback function itself; the ad is passed through unchanged.
        Function1 resultCallback = (Function1)this.owner;
        Intrinsics.checkNotNullParameter(resultCallback, "$callbackAds");
        resultCallback.invoke(persistentDatabaseAdProcessor);
    }

    @Override
    public final void accept(Object object) {
        var aliases = (ItemViewModel)this.owner;
        ArrayList<String> aliasesList = (ArrayList)object;
        Intrinsics.checkNotNullParameter(aliases, "this$0");
        // items is updated before loadingState becomes true, so observers of the flag can read the
        // new list.
        aliases.items.setValue((List) aliasesList);
        // The splash starts its countdown once the app list is fetched.
        aliases.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onActivityResult(Object object) {
        var fragment = (SettingsFragment)this.owner;
        var event = (Integer)object;
        int count = SettingsFragment.zero;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null result or any value other than 111 goes to checkFingerprintState; 111 instead
        // turns the lock on and returns without that check.
        if (event != null && event == 111) {

            // The first-time flag is written only once; later 111 results find it true and leave
            // it as it is.
            if (!Prefs.getBoolean(fragment.requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", false)) {
                Prefs.putBoolean(fragment.requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", true);
                fragment.requireContext();
            }

            Prefs.putBoolean(fragment.requireContext(), "LOCK_FINGER", true);
            var str = fragment.dataBinding;

            // A missing binding throws UninitializedPropertyAccessException, and by then
            // LOCK_FINGER has already been saved as true.
            if (str != null) {
                str.switchFingerPrint.setChecked(true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
        fragment.checkFingerprintState(new FingerprintStateAction(fragment));
    }
}
