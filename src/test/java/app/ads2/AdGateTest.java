/*
 * Each test first writes the ad config and the remove-ads flag to preferences. It then clears the
 * recorded MobileAds load requests and takes the application's AdManager. A show runs against a
 * freshly set-up activity and drains the main looper, so the callback has fired before the
 * asserts. Its answers collect in results, and a load request named after the placement shows that
 * the gate let the show through.
 */
package app.ads2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.prefs.AppLockPrefs;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial gate: config on, remove-ads bought, and the gap between two shows. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    // Two shows a session of 600 s, at least 30 s apart; the settings-tap slot.
    private static final String CONFIG = "{\"ads_per_session\":2,\"total_time_in_a_session\":600,"
            + "\"time_interval\":30,\"tap_setting_home\":{\"id_ad\":\"setting-tap\"}}";

    /**
     * Each callback's shown flag, in call order, across every show of one test.
     */
    private final List<Boolean> results = new ArrayList<>();

    private static AdManager managerWith(boolean removeAds) {
        Context context = RuntimeEnvironment.getApplication();
        AppLockPrefs.putStringPref(context, "KEY_AD_MODE", CONFIG);
        AppLockPrefs.putBooleanPref(context, "KEY_REMOVE_ADS", removeAds);
        // Cleared here so that an empty list proves this show asked for nothing.
        MobileAds.clearLoadRequestsForTest();
        return AppLockerApplication.getInstance().getAdManager();
    }

    private void showSettingAd(AdManager manager) {
        // lastSummary is passed as the placement key; the first test ties it to the setting-tap
        // id.
        showAd(manager, manager.lastSummary);
    }

    private void showAd(AdManager manager, String keyAds) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager.showInterstitial(activity, keyAds, shown -> {
            results.add(shown);
            return Unit.INSTANCE;
        });
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void anOpenGateAsksForTheAdAndRemoveAdsClosesIt() {
        showSettingAd(managerWith(false));
        assertTrue(MobileAds.getLoadRequestsForTest().contains("interstitial:setting-tap"));

        showSettingAd(managerWith(true));
        assertTrue(MobileAds.getLoadRequestsForTest().isEmpty());
        // No ad was on screen either time, so both callers go on at once.
        assertEquals(Arrays.asList(false, false), results);
    }

    @Test
    public void aShowWithinTheIntervalIsRefused() {
        AdManager manager = managerWith(false);
        // 10 s ago against the config's 30 s interval is too soon, so there is no load and the
        // answer is false.
        manager.lastShowTime = System.currentTimeMillis() - 10_000L;
        showSettingAd(manager);
        assertTrue(MobileAds.getLoadRequestsForTest().isEmpty());
        assertEquals(Arrays.asList(false), results);
    }

    @Test
    public void aShowAfterTheSessionRanOutIsJudgedInAFreshSession() {
        AdManager manager = managerWith(false);
        // 700 s ago is past the 600 s session, so the session restarts and the show is allowed
        // again.
        manager.sessionStartTime = System.currentTimeMillis() - 700_000L;
        showSettingAd(manager);
        assertTrue(MobileAds.getLoadRequestsForTest().contains("interstitial:setting-tap"));
    }

    @Test
    public void aPlacementMissingFromTheConfigIsAnsweredFalse() {
        AdManager manager = managerWith(false);
        // The config has no FAQ slot, so its key is empty.
        showAd(manager, manager.faqKey);
        // The callback still fires once, so a waiting caller goes on.
        assertEquals(Arrays.asList(false), results);
    }
}
