/*
 * Robolectric tests that take MainActivity to the lock-type choice and then into
 * CreateLockFragment. They feed PIN digits or pattern dots through LockInput and check what
 * AppLockStore and AppLockPrefs hold afterwards and which fragment fills R.id.container. Each test
 * builds its own activity into the activity field, which current() and storedPin read, so that
 * field must be set before either helper runs. The main looper stays paused between steps, so
 * idle() has to advance virtual time before posted navigation or saving takes effect.
 */
package app.ui.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.data.ItemEnterPin;
import app.pelvetor.PelveTorFragment;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;
import home.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import testing.LockInput;

@RunWith(RobolectricTestRunner.class)
public class CreateLockFragmentTest {

    /**
     * Built afresh by openCreateLock or by a test itself; current() dereferences it, so it is null
     * until one of them runs.
     */
    private MainActivity activity;

    /** Onboarding (route 1), then the PIN or pattern choice, which posts route 2. */
    private CreateLockFragment openCreateLock(boolean pin) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Route 1 is the lock-type screen; the 100 ms idle lets the posted fragment transaction
        // commit before the cast below.
        activity.routeViewModel.count.setValue(1);
        idle(100);
        PelveTorFragment choice = (PelveTorFragment) current();
        if (pin) {
            PelveTorFragment.applyPinLock(choice);
        } else {
            PelveTorFragment.applyPatternLock(choice);
        }
        idle(100);
        // If route 2 has not committed within the second 100 ms idle, this cast throws
        // ClassCastException and the test fails here.
        return (CreateLockFragment) current();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * idleFor moves the paused looper's clock forward and runs every task that falls due inside
     * that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void typePin(CreateLockFragment fragment, String digits) {
        LockInput.typePin(fragment.dataBinding.pinLock.getBinding().rvNumberPin, digits);
    }

    private static void draw(CreateLockFragment fragment, Integer... dots) {
        LockInput.draw(fragment.dataBinding.patternLock.getBinding().lockView, dots);
    }

    /**
     * Keeps the stored order of the items, so comparing against Arrays.asList checks both the
     * digits and their order.
     */
    private static ArrayList<Integer> storedPin(Context context) {
        ArrayList<Integer> digits = new ArrayList<>();
        for (ItemEnterPin item : AppLockStore.loadPinItems(context)) {
            digits.add(item.numberPin);
        }
        return digits;
    }

    @Test
    public void notificationPermissionRefusedOnTheLockTypeScreenIsCounted() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.routeViewModel.count.setValue(1);
        idle(100);
        // The lock-type screen asks for the notification permission as it opens; the test answers
        // that same request, matched by its request code, with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A single refusal is expected to leave the counter at exactly 1.
        assertEquals(1, AppLockPrefs.getIntPref(activity, "KEY_NUMBER_DENIED_NOTIFICATION"));
    }

    @Test
    public void pinEnteredTwiceIsStoredAndHomeShows() {
        CreateLockFragment fragment = openCreateLock(true);

        // The first entry proposes the PIN and the second confirms it; the 1000 ms idle lets
        // saving and the move to Home run.
        typePin(fragment, "1234");
        typePin(fragment, "1234");
        idle(1000);

        assertEquals(Arrays.asList(1, 2, 3, 4), storedPin(activity));
        // In these tests KEY_LOCKED_TYPE is 1 after a PIN and 2 after a pattern.
        assertEquals(1, AppLockPrefs.getIntPref(activity, "KEY_LOCKED_TYPE"));
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void secondPinInAnotherOrderIsAMismatchAndStoresNothing() {
        CreateLockFragment fragment = openCreateLock(true);

        typePin(fragment, "1234");
        typePin(fragment, "4321");

        // A mismatch must leave KEY_PIN unset, turn lockText to colorFF4141 and keep the create
        // screen in the container.
        assertNull(AppLockPrefs.getStringPref(activity, "KEY_PIN"));
        assertEquals(ContextCompat.getColor(activity, R.color.colorFF4141), fragment.dataBinding.lockText.getCurrentTextColor());
        assertTrue(current() instanceof CreateLockFragment);
    }

    @Test
    public void shortPatternIsRefusedThenPatternDrawnTwiceIsStored() {
        CreateLockFragment fragment = openCreateLock(false);

        // Three dots are refused with pattern_invalid, and nothing is written under DOT_PATTERN.
        draw(fragment, 0, 1, 2);
        assertEquals(activity.getString(R.string.pattern_invalid), fragment.dataBinding.tvLockPatternValid.getText().toString());
        assertNull(AppLockPrefs.getStringPref(activity, "DOT_PATTERN"));

        draw(fragment, 0, 1, 2, 5);
        // This draw differs from the previous one only in its last dot, 4 instead of 5, which is
        // enough to get the red mismatch colour.
        draw(fragment, 0, 1, 2, 4);
        assertEquals(ContextCompat.getColor(activity, R.color.colorFF4141), fragment.dataBinding.tvLockPatternValid.getCurrentTextColor());
        // Two dots produce draw_pattern_invalid, a different message from the three-dot refusal
        // above.
        draw(fragment, 0, 1);
        assertEquals(activity.getString(R.string.draw_pattern_invalid), fragment.dataBinding.tvLockPatternValid.getText().toString());
        draw(fragment, 0, 1, 2, 5);
        draw(fragment, 0, 1, 2, 5);
        // The store is checked only after this pair of identical draws and a 1000 ms idle for the
        // save and the move to Home.
        idle(1000);

        assertEquals(Arrays.asList(0, 1, 2, 5), AppLockStore.loadDotPattern(activity));
        assertEquals(2, AppLockPrefs.getIntPref(activity, "KEY_LOCKED_TYPE"));
        assertTrue(current() instanceof HomeFragment);
    }
}
