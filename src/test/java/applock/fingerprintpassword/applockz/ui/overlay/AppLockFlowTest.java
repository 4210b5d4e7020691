/*
 * Drives the app's lock flows end to end under Robolectric. MainActivity is built, the lock screen
 * intent it starts is caught with waitForStarted, and that intent is built as its own activity;
 * input then reaches the screen through draw, LockInput or the fingerprint shadow. Each test
 * starts from setUp's state: overlay and usage-stats access granted, one locked package, and a
 * pattern lock of dots 0, 1, 2, 5. Time moves only through idle, which advances the main looper in
 * 100 ms slices while giving background threads a real millisecond per slice.
 */
package applock.fingerprintpassword.applockz.ui.overlay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.common.service.AppLockerService;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;
import app.data.ItemEnterPin;
import app.newapp.NewAppReceiver;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import home.HomeFragment;
import io.reactivex.rxjava3.schedulers.Schedulers;
import testing.LockInput;

/**
 * The app's own start with a lock (self-lock screen, by pattern or fingerprint; again on a return
 * after Home), the locker service
 * started from MainActivity, and the new-app popup.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockFlowTest {
    private Application app;

    /**
     * Grants the overlay permission and allows the usage-stats app-op for this package's uid,
     * saves one locked package, and stores the pattern that draw must match. Lock type 2 goes with
     * the pattern tests; the PIN test overwrites it with type 1.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode("android:get_usage_stats", app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppLockStore.saveLockedApps(app, new ArrayList<>(Arrays.asList("com.example.locked")));
        AppLockPrefs.putIntPref(app, "KEY_LOCKED_TYPE", 2);
        AppLockPrefs.putStringPref(app, "DOT_PATTERN", AppLockPrefs.gson.toJson(Arrays.asList(0, 1, 2, 5)));
    }

    /** The tests leave the service running: stop its poll's timers so they do not run into the next test. */
    @After
    public void tearDown() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    /**
     * Rounds millis up to whole 100 ms slices, so idle(600) runs 6 slices and idle(150) runs 2.
     * The 1 ms real sleep per slice lets work on background scheduler threads progress, since
     * idleFor only runs tasks queued on the main looper.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(1);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Intent waitForStarted(Class<?> activity) throws InterruptedException {
        // Polls up to 300 times with idle(100) between tries, about 30 s of looper time, before
        // giving null. Each getNextStartedActivity call takes an intent off the queue, so intents
        // for other activities met on the way are dropped.
        for (int i = 0; i < 300; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
            idle(100);
        }
        return null;
    }

    /** Draws a pattern the way the pattern view reports a finished drawing. */
    private static int draw(OverlayValidationActivity activity, Integer... dots) throws Exception {
        // Takes the listener that PatternLockView holds in its private callBack field by
        // reflection and calls onPatternComplete directly, with no touch input. The int it returns
        // is what the tests assert: 2 after a wrong pattern and 1 after the right one.
        PatternLockView lockView = ((ViewPatternUnLock) activity.findViewCachedById(R.id.patternLock)).getBinding().lockView;
        Field callBack = PatternLockView.class.getDeclaredField("callBack");
        callBack.setAccessible(true);
        return ((PatternLockView.OnPatternListener) callBack.get(lockView)).onPatternComplete(new PatternLockView.Pattern(Arrays.asList(dots)));
    }

    @Test
    public void ownStartWithALockShowsTheLockScreenAndTheRightPatternReachesHome() throws Exception {
        // With a locked package saved, setting up MainActivity makes it start the lock screen,
        // carrying the app's own package in KEY_PACKAGE_NAME.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent lockScreen = waitForStarted(OverlayValidationActivity.class);
        assertNotNull("lock screen started", lockScreen);
        assertEquals(app.getPackageName(), lockScreen.getStringExtra("KEY_PACKAGE_NAME"));
        OverlayValidationActivity activity = Robolectric.buildActivity(OverlayValidationActivity.class, lockScreen).setup().get();

        // 0-1-2-4 differs from the stored 0-1-2-5 only in its last dot, so the try fails: the
        // failed count becomes 1 and the screen stays open.
        assertEquals(2, draw(activity, 0, 1, 2, 4));
        assertEquals(1, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
        assertFalse(activity.isFinishing());

        assertEquals(1, draw(activity, 0, 1, 2, 5));
        assertTrue(activity.isFinishing());
        // Reading with a default of true makes this check that the right pattern stored false, not
        // merely that the key is absent.
        assertFalse(AppLockPrefs.getBooleanPref(app, "KEY_SHOW_UNLOCK_SCREEN", true));
        Intent main = waitForStarted(MainActivity.class);
        assertNotNull("home opened", main);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Fragment shown = null;
        // The home fragment can appear after setup returns, so the container is polled for up to
        // 300 idle steps.
        for (int i = 0; i < 300 && !(shown instanceof HomeFragment); i++) {
            idle(100);
            shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
        }
        assertTrue("home shown, was " + shown, shown instanceof HomeFragment);
    }

    @Test
    public void comingBackAfterHomeShowsTheLockScreenAgain() throws Exception {
        // MainActivity is started with KEY_UNLOCKED set and driven to its home fragment. Any
        // activity it started meanwhile is cleared below, so the lock screen found later comes
        // from the return.
        Intent unlocked = new Intent(app, MainActivity.class).putExtra("KEY_UNLOCKED", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, unlocked).setup();
        for (int i = 0; i < 300 && !(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment); i++) {
            idle(100);
        }
        shadowOf(app).clearNextStartedActivities();
        // The close-system-dialogs broadcast with reason homekey stands for the Home press. The
        // stop-restart-resume cycle that follows is the return, after which the lock screen is
        // expected.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(100);
        controller.pause().stop().restart().resume();

        Intent lockScreen = waitForStarted(OverlayValidationActivity.class);
        assertNotNull("lock screen started on return", lockScreen);
        assertEquals(app.getPackageName(), lockScreen.getStringExtra("KEY_PACKAGE_NAME"));
        OverlayValidationActivity activity = Robolectric.buildActivity(OverlayValidationActivity.class, lockScreen).setup().get();
        // Back leaves for the home screen; the lock screen stays over the app.
        shadowOf(app).clearNextStartedActivities();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(1, draw(activity, 0, 1, 2, 5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPinThenTheRightOneTypedAtOnceOpensTheApp() throws Exception {
        // The stored PIN is the digits 1 to 4, as four ItemEnterPin entries marked entered and
        // saved as JSON. Lock type 1 brings up the PIN view read below.
        List<ItemEnterPin> pin = new ArrayList<>();
        for (int digit = 1; digit <= 4; digit++) {
            ItemEnterPin item = new ItemEnterPin();
            item.isEnterPin = true;
            item.numberPin = digit;
            pin.add(item);
        }
        AppLockPrefs.putStringPref(app, "KEY_PIN", AppLockPrefs.gson.toJson(pin));
        AppLockPrefs.putIntPref(app, "KEY_LOCKED_TYPE", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        OverlayValidationActivity activity = Robolectric.buildActivity(OverlayValidationActivity.class,
                waitForStarted(OverlayValidationActivity.class)).setup().get();
        RecyclerView keys = ((ViewLockPinNew) activity.findViewCachedById(R.id.pinLock)).getBinding().rvNumberPin;

        // 4321 has four digits like the stored PIN, so it is a complete wrong try. The 600 ms idle
        // lets its error run before the next digits.
        for (char digit : "4321".toCharArray()) {
            LockInput.press(keys, digit);
        }
        idle(600);
        // The right PIN, begun as the error shows and ended a second later.
        for (char digit : "123".toCharArray()) {
            LockInput.press(keys, digit);
        }
        // The 1000 ms gap between 3 and 4 checks that the digits already typed survive the pause.
        // The last idle lets the accepted PIN finish the activity.
        idle(1000);
        LockInput.press(keys, '4');
        idle(600);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceStartedFromMainActivityRunsInTheForegroundWithItsNotification() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Setting up MainActivity queues a start of AppLockerService. The intent is fed to a
        // service controller, since Robolectric only records started services and does not run
        // them.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("service started", started);
        assertEquals(AppLockerService.class.getName(), started.getComponent().getClassName());
        ServiceController<AppLockerService> controller = Robolectric.buildService(AppLockerService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        // The service must be in the foreground with notification id 1, and the notification's
        // PendingIntent must open MainActivity, read from its saved intent.
        assertEquals(1, shadowOf(controller.get()).getLastForegroundNotificationId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** The receivers of PACKAGE_ADDED registered now. */
    private List<ShadowApplication.Wrapper> packageReceivers() {
        // Keeps only receivers whose filter matches ACTION_PACKAGE_ADDED, so the counts below
        // ignore every other registered receiver.
        List<ShadowApplication.Wrapper> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.intentFilter.matchAction(Intent.ACTION_PACKAGE_ADDED)) {
                receivers.add(receiver);
            }
        }
        return receivers;
    }

    /** With lock-new-app on, MainActivity's receiver is told com.example.fresh was installed (or updated). */
    private void freshAppAdded(boolean replacing) throws InterruptedException {
        // Both lock-new-app prefs are turned on before MainActivity is built. Uid 12345 is mapped
        // to the same name the intent carries in its package: URI, so a lookup by EXTRA_UID also
        // gives com.example.fresh.
        AppLockPrefs.putBooleanPref(app, "KEY_LOCK_NEW_APP", true);
        AppLockPrefs.putBooleanPref(app, "KEY_LOCK_NEW_APP_ON_OFF", true);
        NewAppReceiver.popupShown = false; // static: an earlier test's MainActivity registered it already
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.fresh";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setNameForUid(12345, "com.example.fresh");

        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh"));
        added.putExtra(Intent.EXTRA_UID, 12345);
        // EXTRA_REPLACING is the only thing the two popup tests vary: false for a fresh install,
        // true for an update.
        added.putExtra(Intent.EXTRA_REPLACING, replacing);
        // Android hands a receiver registered by an activity that activity as its context; Robolectric
        // hands it the base context, on which the AppCompat popup cannot be built.
        for (ShadowApplication.Wrapper receiver : packageReceivers()) {
            receiver.broadcastReceiver.onReceive(main, added);
        }
        // Three 100 ms slices let the popup show before the tests look for it.
        idle(300);
    }

    @Test
    public void installedAppWithLockNewAppOnShowsThePopupWhoseLockButtonLocksIt() throws InterruptedException {
        freshAppAdded(false);

        // getLatestDialog is the last dialog Robolectric saw. Clicking btn_accept must add the
        // package to the locked list and dismiss the popup.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("popup shown", popup);
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btn_accept).performClick();
        idle(100);
        assertTrue(AppLockStore.loadLockedApps(app).contains("com.example.fresh"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void anUpdatedAppIsNotOfferedThePopup() throws InterruptedException {
        freshAppAdded(true);
        // An update shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDestroyedMainActivityReleasesThePackageReceiverAndTheNextOneTakesIt() {
        NewAppReceiver.popupShown = false; // static: an earlier test's MainActivity registered it already
        // Destroying MainActivity must unregister its package receiver, leaving none. A new
        // MainActivity must then register exactly one, not one on top of a leftover.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertTrue(packageReceivers().isEmpty());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, packageReceivers().size());
    }

    @Test
    public void withAFingerEnrolledTheOwnLockScreenOpensHomeOnAFingerprint() throws Exception {
        // The fingerprint feature, detected hardware and one enrolled finger are set before
        // MainActivity starts, so the lock screen built afterwards sees them.
        // authenticationSucceeds then reports a match, which must finish the screen and start
        // MainActivity with no pattern drawn.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager finger = Shadow.extract(app.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent lockScreen = waitForStarted(OverlayValidationActivity.class);
        OverlayValidationActivity activity = Robolectric.buildActivity(OverlayValidationActivity.class, lockScreen).setup().get();
        finger.authenticationSucceeds();
        assertTrue(activity.isFinishing());
        assertNotNull("home opened", waitForStarted(MainActivity.class));
    }
}
