package applock.fingerprintpassword.applockz.common.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.data.ItemEnterPin;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.lock.LockOverlayView;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationAppActivity;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import testing.LockInput;

/**
 * The service covers a locked app reported by the usage-stats shadow with LockOverlayView; the PIN
 * entered on the overlay decides what happens next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockerServiceTest {
    private static final String LOCKED = "com.example.locked";

    private Application app;
    private WindowManager windowManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AppLockStore.saveLockedApps(app, new ArrayList<>(Arrays.asList(LOCKED)));
        AppLockPrefs.putIntPref(app, "KEY_LOCKED_TYPE", 1);
        AppLockPrefs.putStringPref(app, "KEY_PIN", AppLockPrefs.gson.toJson(pins(1, 2, 3, 4)));
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The service never disposes its poll: stop the timers so they do not run into the next test. */
    @After
    public void tearDown() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    private static ArrayList<ItemEnterPin> pins(int... digits) {
        ArrayList<ItemEnterPin> list = new ArrayList<>();
        for (int digit : digits) {
            ItemEnterPin pin = new ItemEnterPin();
            pin.isEnterPin = true;
            pin.numberPin = digit;
            list.add(pin);
        }
        return list;
    }

    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews();
    }

    /** Lets the 300 ms poll (io thread, then the main looper) and posted work run. */
    private void runFor(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Starts the service and reports LOCKED in the foreground; returns the overlay it added. */
    private LockOverlayView lockedAppInFront() throws InterruptedException {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(LOCKED, System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        ServiceController<AppLockerService> controller = Robolectric.buildService(AppLockerService.class).create();
        for (int i = 0; i < 40 && windowViews().isEmpty(); i++) {
            runFor(100);
        }
        assertEquals("overlay added", 1, windowViews().size());
        return (LockOverlayView) windowViews().get(0);
    }

    private void enter(LockOverlayView overlay, int... digits) {
        overlay.getBinding().pinLock.getListenerEnterComplete().invoke(pins(digits));
    }

    /** Presses the digits on the overlay's keypad. */
    private void type(LockOverlayView overlay, String digits) throws InterruptedException {
        RecyclerView keys = overlay.getBinding().pinLock.getBinding().rvNumberPin;
        for (char digit : digits.toCharArray()) {
            LockInput.press(keys, digit);
            runFor(100);
        }
    }

    @Test
    public void rightPinRemovesTheOverlay() throws InterruptedException {
        LockOverlayView overlay = lockedAppInFront();
        type(overlay, "1234");
        runFor(500);
        assertTrue("overlay removed", windowViews().isEmpty());
        assertEquals(0, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
    }

    @Test
    public void patternLockTakesOnlyTheStoredPattern() throws Exception {
        AppLockPrefs.putIntPref(app, "KEY_LOCKED_TYPE", 2);
        AppLockPrefs.putStringPref(app, "DOT_PATTERN", AppLockPrefs.gson.toJson(Arrays.asList(0, 1, 2, 5)));
        LockOverlayView overlay = lockedAppInFront();
        Field field = PatternLockView.class.getDeclaredField("callBack");
        field.setAccessible(true);
        PatternLockView.OnPatternListener callBack = (PatternLockView.OnPatternListener) field.get(overlay.getBinding().patternLock.getBinding().lockView);
        assertEquals(2, callBack.onPatternComplete(new PatternLockView.Pattern(Arrays.asList(0, 1, 2, 4))));
        assertEquals(1, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
        assertEquals(1, callBack.onPatternComplete(new PatternLockView.Pattern(Arrays.asList(0, 1, 2, 5))));
        runFor(500);
        assertTrue("overlay removed", windowViews().isEmpty());
    }

    @Test
    public void wrongPinKeepsTheOverlayShowsTheErrorAndCounts() throws InterruptedException {
        LockOverlayView overlay = lockedAppInFront();
        enter(overlay, 4, 3, 2, 1);
        runFor(500);
        assertEquals(1, windowViews().size());
        assertEquals(View.VISIBLE, overlay.getBinding().tvPwdError.getVisibility());
        assertEquals(1, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
        // A short PIN is wrong too.
        enter(overlay, 1, 2, 3);
        assertEquals(2, AppLockPrefs.getIntPref(app, "KEY_NUM_OF_PWD_FAILED"));
    }

    @Test
    public void threeWrongPinsWithAutoPhotoSaveAPhoto() throws InterruptedException {
        AppLockPrefs.putBooleanPref(app, "KEY_AUTO_PHOTO", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LockOverlayView overlay = lockedAppInFront();
        enter(overlay, 9, 9, 9, 9);
        // The first wrong PIN opens the verification activity, which waits for the photo broadcast.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(OverlayValidationAppActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(OverlayValidationAppActivity.class, started).setup();
        enter(overlay, 9, 9, 9, 9);
        File dir = app.getDir("AutoPhoto", Context.MODE_PRIVATE);
        assertEquals(0, dir.listFiles().length);
        enter(overlay, 9, 9, 9, 9);
        runFor(1000);
        File[] photos = dir.listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName(), photos[0].getName().startsWith("AutoPhoto") && photos[0].getName().endsWith(".jpg"));
        assertEquals(1, AppLockStore.loadAutoPhotos(app).size());
        assertEquals(LOCKED, AppLockStore.loadAutoPhotos(app).get(0).packageName);
    }

    @Test
    public void unlockedAppIsLetThroughUntilItLeavesTheForeground() throws InterruptedException {
        LockOverlayView overlay = lockedAppInFront();
        enter(overlay, 1, 2, 3, 4);
        runFor(1000);
        assertTrue(windowViews().isEmpty());
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Home, then the locked app again: it is covered again.
        shadowOf(usm).addEvent("com.android.launcher3", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        runFor(1500);
        assertTrue(windowViews().isEmpty());
        shadowOf(usm).addEvent(LOCKED, System.currentTimeMillis() + 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        for (int i = 0; i < 30 && windowViews().isEmpty(); i++) {
            runFor(100);
        }
        assertEquals(1, windowViews().size());
    }
}
