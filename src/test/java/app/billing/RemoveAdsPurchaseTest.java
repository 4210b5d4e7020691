/*
 * Covers two paths into the remove-ads flag. A purchase recorded after MainActivity is set up must
 * write KEY_REMOVE_ADS and make canShowAd false. A purchase asked for before billing is ready must
 * write nothing.
 */
package app.billing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.prefs.AppLockPrefs;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The remove-ads purchase as MainActivity's billing manager reports it. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {

    @Test
    public void onlyABoughtRemoveAdsClosesTheAdGate() {
        Context context = RuntimeEnvironment.getApplication();
        // A config with no placements is enough for canShowAd to be true while nothing is bought.
        AppLockPrefs.putStringPref(context, "KEY_AD_MODE", "{\"ads_per_session\":2,"
                + "\"total_time_in_a_session\":600,\"time_interval\":30}");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertFalse(AppLockPrefs.getBooleanPref(context, "KEY_REMOVE_ADS", false));
        assertTrue(AppLockerApplication.getInstance().getAdManager().canShowAd());

        // Records a remove_ads purchase; the idle that follows delivers it to the billing manager
        // before the flag is read.
        BillingClient.recordPurchaseForTest("remove_ads");
        shadowOf(getMainLooper()).idle();
        assertTrue(AppLockPrefs.getBooleanPref(context, "KEY_REMOVE_ADS", false));
        assertFalse(AppLockerApplication.getInstance().getAdManager().canShowAd());
    }

    @Test
    public void removeAdsAskedBeforeBillingConnectsBuysNothing() {
        // Only create() runs, so purchaseRemoveAds is called before the activity is started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.purchaseRemoveAds();
        shadowOf(getMainLooper()).idle();
        // The request ends in a BillingManager log line about the sku's details, and the flag
        // stays unset.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream().anyMatch(l -> l.msg.endsWith("details for sku: remove_ads")));
        assertFalse(AppLockPrefs.getBooleanPref(activity, "KEY_REMOVE_ADS", false));
    }
}
