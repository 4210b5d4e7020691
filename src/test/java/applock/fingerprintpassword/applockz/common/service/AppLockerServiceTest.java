/*
 * Robolectric end-to-end tests of the lock service, driven the way a user would drive the app.
 * setUp clears a static view-model factory, grants overlay and usage-stats access and registers
 * two fake launcher apps. lockTwoAppsOnHome takes MainActivity from the lock-type choice through
 * creating the lock to Home and taps both apps there. leaveTheApp stops the activity and builds
 * AppLockerService from the start intent the app requested. inFront injects MOVE_TO_FOREGROUND
 * usage events and polls the window manager for a LockOverlayView, while type and LockInput feed
 * input to that overlay. Because the service's poll runs on RxJava scheduler threads, the helpers
 * mix real sleeps with looper idling, and tearDown restarts those schedulers.
 */
package applock.fingerprintpassword.applockz.common.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.appdata.AppData;
import app.dialog.PhotoIncognitoDialogFragment;
import app.lock.LockOverlayView;
import app.pelvetor.PelveTorFragment;
import app.settings.SettingsFragment;
import app.ui.lock.CreateLockFragment;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationAppActivity;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import home.HomeFragment;
import io.reactivex.rxjava3.schedulers.Schedulers;
import testing.LockInput;
import ui.themelist.ThemeAdapter;

/**
 * As a new user: the app started, a PIN (or a pattern) created, two apps locked on Home and the app
 * left. The service the app started covers a locked app that the usage events report in front with
 * LockOverlayView, and what is entered on the overlay decides what happens next. The lock-screen
 * banner gets no fill (the ad stand-in's answer).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {
    /**
     * Fake package names that setUp installs as launcher apps; the tests lock them on Home and
     * report them in front.
     */
    private static final String NOTES = "com.example.notes";
    private static final String CAMERA = "com.example.camera";

    private Application app;
    private WindowManager windowManager;
    private UsageStatsManager usageStats;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The view model factory keeps an earlier test's Application in a static; start afresh.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Lets Settings.canDrawOverlays report true, which the service needs before it can add its
        // overlay window.
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Sets the usage-stats app-op to MODE_ALLOWED for this package and uid, so an
        // AppOpsManager check for usage access passes.
        shadowOf(appOps).setMode("android:get_usage_stats", app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        install(NOTES, "Notes");
        install(CAMERA, "Camera");
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        usageStats = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
    }

    /** The tests leave the service running: stop its poll's timers so they do not run into the next test. */
    @After
    public void tearDown() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    /**
     * Registers pkg twice: once as a launcher activity, so that a query for ACTION_MAIN with
     * CATEGORY_LAUNCHER returns it, and once as an installed package, so that package lookups
     * succeed. The label is set on both the ResolveInfo and its ApplicationInfo.
     */
    private void install(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        installed.applicationInfo = info.activityInfo.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(installed);
    }

    private Fragment screen() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Starts the app, creates the PIN 1234 (or the pattern 0-1-2-5) and taps Notes and Camera on Home. */
    private void lockTwoAppsOnHome(boolean pin) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().routeViewModel.count.setValue(1);
        runFor(100);
        PelveTorFragment choice = (PelveTorFragment) screen();
        if (pin) {
            PelveTorFragment.applyPinLock(choice);
        } else {
            PelveTorFragment.applyPatternLock(choice);
        }
        runFor(100);
        CreateLockFragment create = (CreateLockFragment) screen();
        // The first pass enters the lock and the second confirms it, as on the create screen.
        for (int i = 0; i < 2; i++) {
            if (pin) {
                LockInput.typePin(create.dataBinding.pinLock.getBinding().rvNumberPin, "1234");
            } else {
                LockInput.draw(create.dataBinding.patternLock.getBinding().lockView, 0, 1, 2, 5);
            }
        }
        // Polls up to 100 times 100 ms for Home with four entries in appLockList. If the loop runs
        // out, the HomeFragment cast below throws.
        for (int i = 0; i < 100 && !(screen() instanceof HomeFragment && ((HomeFragment) screen()).appLockList.size() == 4); i++) {
            runFor(100);
        }
        RecyclerView list = ((HomeFragment) screen()).dataBinding.recyclerList;
        tap(list, "Notes");
        tap(list, "Camera");
    }

    private static void tap(RecyclerView list, String appName) {
        List<AppData> items = ((ThemeAdapter) list.getAdapter()).getListItem();
        // Gives the list a 1080 by 4000 area so that view holders are laid out for the items;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Clicks every item whose name matches, not just the first one.
        for (int i = 0; i < items.size(); i++) {
            if (appName.equals(items.get(i).appName)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The last service start the app asked for since the previous call, or null. */
    private Intent lastStartedService() {
        Intent last = null;
        // Drains Robolectric's queue of started services, so a later call sees only starts made
        // after this one; aStartOfTheRunningService relies on this.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Leaves the app; the service it starts is created and started as the system does. */
    private ServiceController<AppLockerService> leaveTheApp() {
        // Stopping the activity is what makes the app request the service start checked below. The
        // service is then created and given onStartCommand with flags 0 and startId 1.
        main.pause().stop();
        Intent started = lastStartedService();
        assertNotNull("service started on leaving", started);
        assertEquals(AppLockerService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(AppLockerService.class, started).create().startCommand(0, 1);
    }

    private LockOverlayView overlay() {
        // Returns the first overlay found among the views the shadow window manager holds; the
        // tests read null as "not covered".
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof LockOverlayView) {
                return (LockOverlayView) view;
            }
        }
        return null;
    }

    /** Lets the 300 ms poll (io thread, then the main looper) and posted work run. */
    private void runFor(long millis) throws InterruptedException {
        // Alternates 50 ms of real sleep with 50 ms of virtual looper time, so that io-thread work
        // and main-looper work take turns. For example, runFor(100) makes two steps and
        // runFor(120) makes three.
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Reports pkg moved to the front, as the usage events the service polls do; returns the overlay then shown. */
    private LockOverlayView inFront(String pkg) throws InterruptedException {
        // The short wait first separates this event's timestamp from earlier ones. The event is
        // stamped with real wall-clock time because the service reads recent events.
        runFor(50);
        shadowOf(usageStats).addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Waits up to 15 times 100 ms. If an overlay is already attached, the loop ends at once
        // and returns that overlay.
        for (int i = 0; i < 15 && overlay() == null; i++) {
            runFor(100);
        }
        return overlay();
    }

    /** Presses the digits on the overlay's keypad and waits until the entry is checked (half a second). */
    private void type(LockOverlayView overlay, String digits) throws InterruptedException {
        RecyclerView keys = overlay.getBinding().pinLock.getBinding().rvNumberPin;
        for (char digit : digits.toCharArray()) {
            LockInput.press(keys, digit);
            // Each digit is followed by 100 ms, and 600 ms more follow the last one, so typing
            // "1234" takes about 1000 ms.
            runFor(100);
        }
        runFor(600);
    }

    @Test
    public void lockingOnHomeStartsTheServiceAndLeavingTheAppStartsItSoALockedAppIsCovered() throws InterruptedException {
        lockTwoAppsOnHome(true);
        // The start is already requested on Home once apps are locked; draining it here means
        // leaveTheApp must find a fresh start request made on stop.
        Intent started = lastStartedService();
        assertNotNull("service started once an app is locked", started);
        assertEquals(AppLockerService.class.getName(), started.getComponent().getClassName());
        leaveTheApp();
        assertNotNull("covered", inFront(NOTES));
    }

    @Test
    public void overlayStaysWithAnUnfilledBannerAndAWrongPinShowsTheErrorAndCounts() throws InterruptedException {
        lockTwoAppsOnHome(true);
        leaveTheApp();
        LockOverlayView overlay = inFront(NOTES);
        // Two seconds without a banner fill must not remove the overlay.
        runFor(2000);
        assertNotNull("still covered", overlay());
        type(overlay, "4321");
        assertNotNull(overlay());
        assertEquals(View.VISIBLE, overlay.getBinding().tvPwdError.getVisibility());
        // One wrong PIN raises the failure counter to 1.
        assertEquals(1, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
    }

    @Test
    public void aWrongPinThenTheRightOneTypedAtOnceUnlocks() throws InterruptedException {
        lockTwoAppsOnHome(true);
        leaveTheApp();
        LockOverlayView overlay = inFront(NOTES);
        type(overlay, "4321");
        // The right PIN, begun as the error shows and ended a second later.
        type(overlay, "123");
        type(overlay, "4");
        assertNull("unlocked", overlay());
    }

    @Test
    public void showingTheOverlayLeavesTheAppsOrientation() throws InterruptedException {
        int orientation = app.getResources().getConfiguration().orientation;
        lockTwoAppsOnHome(true);
        leaveTheApp();
        assertNotNull("covered", inFront(NOTES));
        assertEquals(orientation, app.getResources().getConfiguration().orientation);
    }

    @Test
    public void afterAnUnlockTheNextLockedAppAndTheSameOneAfterLeavingItAreCoveredAgain() throws InterruptedException {
        lockTwoAppsOnHome(true);
        leaveTheApp();
        type(inFront(NOTES), "1234");
        assertNull("unlocked", overlay());
        // The right PIN leaves the failure counter at 0.
        assertEquals(0, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
        // Later than the unlocked app's return as its verification screen closes.
        runFor(1500);
        LockOverlayView camera = inFront(CAMERA);
        assertNotNull("the next locked app is covered", camera);
        // The verification screen the overlay opens comes to the front behind it, and leaves again.
        inFront(app.getPackageName());
        type(camera, "1234");
        // The unlocked Camera coming back must not be covered again, while a move to the launcher
        // ends Notes' pass, so Notes is covered again after it.
        assertNull("the unlocked app back in front stays uncovered", inFront(CAMERA));
        assertNull("launcher", inFront("com.android.launcher3"));
        assertNotNull("covered again", inFront(NOTES));
    }

    @Test
    public void rightAfterAnUnlockOnlyTheUnlockedAppIsSpared() throws InterruptedException {
        lockTwoAppsOnHome(true);
        leaveTheApp();
        type(inFront(NOTES), "1234");
        // Notes comes back as its overlay closes; Camera follows half a second later, as a link from Notes would.
        shadowOf(usageStats).addEvent(NOTES, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        runFor(500);
        assertNull("Notes back uncovered", overlay());
        assertNotNull("Camera covered however soon it comes", inFront(CAMERA));
    }

    @Test
    public void anUnlockedAppStaysUncoveredWhileInFrontPastTheUsageWindow() throws InterruptedException {
        lockTwoAppsOnHome(true);
        leaveTheApp();
        // Notes moved to the front just inside the six minutes the poll reads back, so that event ages out in a few seconds.
        runFor(50);
        // The six-minute window is 360 000 ms, and 360 000 minus 357 000 leaves this event 3 000
        // ms inside it. The waits that follow, about 1 s, 1 s of typing and then 3 s, carry it
        // past the edge while Notes stays in front.
        shadowOf(usageStats).addEvent(NOTES, System.currentTimeMillis() - 357_000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        runFor(1000);
        // The overlay comes from that aged event, so overlay() is read directly instead of calling
        // inFront.
        type(overlay(), "1234");
        runFor(3000);
        assertNull("Notes' next screen, no event seen for six minutes before it", inFront(NOTES));
        assertNull("launcher", inFront("com.android.launcher3"));
        assertNotNull("covered again", inFront(NOTES));
    }

    @Test
    public void patternLockTakesOnlyTheStoredPattern() throws InterruptedException {
        lockTwoAppsOnHome(false);
        leaveTheApp();
        LockOverlayView overlay = inFront(CAMERA);
        // The overlay is never laid out by a real window, so it is measured at 1080 by 1920 to
        // give the pattern view a size before dots are drawn on it.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 1080, 1920);
        LockInput.draw(overlay.getBinding().patternLock.getBinding().lockView, 0, 1, 2, 4);
        // A wrong pattern counts one failure; the stored 0-1-2-5 then removes the overlay within
        // 500 ms.
        assertEquals(1, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
        LockInput.draw(overlay.getBinding().patternLock.getBinding().lockView, 0, 1, 2, 5);
        runFor(500);
        assertNull("overlay removed", overlay());
    }

    @Test
    public void threeWrongPinsWithAutoPhotoSaveAPhotoThatHomeOffersWithTheAppsName() throws InterruptedException {
        // Auto photo is switched on and the camera permission granted before the lock is created.
        AppLockPrefs.putBooleanPref(app, "KEY_AUTO_PHOTO", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        lockTwoAppsOnHome(true);
        leaveTheApp();
        LockOverlayView overlay = inFront(NOTES);
        runFor(500);
        // The overlay opens the verification activity behind it, which waits for the photo broadcast.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayValidationAppActivity.class.getName(), started.getComponent().getClassName());
        // Builds that activity so it is running and can receive the photo broadcast.
        Robolectric.buildActivity(OverlayValidationAppActivity.class, started).setup();
        type(overlay, "9999");
        // After each wrong entry, a second passes before the next attempt.
        runFor(1000);
        type(overlay, "9999");
        runFor(1000);
        File dir = app.getDir("AutoPhoto", Context.MODE_PRIVATE);
        // Two failures leave the private AutoPhoto directory empty, and the third writes one file
        // recorded under the Notes package.
        assertEquals(0, dir.listFiles().length);
        type(overlay, "9999");
        assertEquals(1, dir.listFiles().length);
        assertEquals(NOTES, AppLockStore.loadAutoPhotos(app).get(0).packageName);

        // Back in the app, Home offers the photo with the app's name.
        main.restart();
        main.get().routeViewModel.count.setValue(33);
        runFor(1000);
        PhotoIncognitoDialogFragment offer = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhotoIncognitoDialogFragment) {
                offer = (PhotoIncognitoDialogFragment) fragment;
            }
        }
        assertNotNull("photo offered", offer);
        assertEquals("Notes", ((TextView) offer.findCachedView(R.id.tvAppName)).getText().toString());
    }

    @Test
    public void withAFingerEnrolledSettingsOffersPreventUninstallAndAFingerprintUnlocksTheOverlay() throws InterruptedException {
        // Reports fingerprint hardware with one enrolled finger before the app starts, so Settings
        // (route 4) shows llPreventUninstall.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager finger = Shadow.extract(app.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        lockTwoAppsOnHome(true);
        main.get().routeViewModel.count.setValue(4);
        runFor(1500);
        assertEquals(View.VISIBLE, ((SettingsFragment) screen()).dataBinding.llPreventUninstall.getVisibility());
        leaveTheApp();
        assertNotNull("covered", inFront(NOTES));
        runFor(500);
        // The verification activity the overlay opened is built so that it can take the
        // fingerprint result; authenticationSucceeds delivers success to the callback that was
        // registered.
        Robolectric.buildActivity(OverlayValidationAppActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        finger.authenticationSucceeds();
        runFor(1000);
        assertNull("unlocked", overlay());
    }

    @Test
    public void aStartOfTheRunningServiceStartsNoOtherWhileADestroyedOneComesBack() throws InterruptedException {
        lockTwoAppsOnHome(true);
        ServiceController<AppLockerService> service = leaveTheApp();
        // Half a second after the running service is started, no further start request must
        // appear. Destroying the service must then request a new start.
        runFor(500);
        assertNull("no further start", lastStartedService());
        service.destroy();
        runFor(500);
        Intent restarted = lastStartedService();
        assertNotNull("restarted", restarted);
        assertEquals(AppLockerService.class.getName(), restarted.getComponent().getClassName());
    }

    @Test
    public void aDestroyedServiceCoversNoApp() throws InterruptedException {
        lockTwoAppsOnHome(true);
        // A destroyed service must not put up an overlay within inFront's 1.5 s wait.
        leaveTheApp().destroy();
        assertNull(inFront(NOTES));
    }
}
