/*
 * Robolectric tests that step MainActivity's main looper in virtual time to watch the splash
 * progress bar and then the screen placed in R.id.container. Both tests rely on waitForScreen to
 * poll until a given fragment class appears. The first test starts with empty preferences, checks
 * that the bar drains over time, and then taps through onboarding to the lock-type screen, which
 * sets KEY_FIRST_OPEN_ONBOARDING in the "applock" preferences. The second test seeds that flag
 * before the activity is built and expects the lock-type screen without onboarding.
 */
package applock.fingerprintpassword.applockz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.pelvetor.PelveTorFragment;
import lockprompt.LockPromptFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start through MainActivity: splash, then onboarding on a fresh install and the lock-type
 * screen once onboarding is done.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Advances the main looper in 100 ms steps (the splash counts down up to 20 s, and the app
     * list loads on a background thread) until the container shows the wanted screen.
     */
    private static Fragment waitForScreen(MainActivity activity, Class<?> screen) throws InterruptedException {
        Fragment shown = null;
        // Gives up after 600 steps of 100 ms, which is 60 s of virtual time, and returns whatever
        // is shown then, so the caller's assert message can name the wrong screen. The 1 ms real
        // sleep leaves room for background threads.
        for (int i = 0; i < 600 && !screen.isInstance(shown); i++) {
            Thread.sleep(1);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        }
        return shown;
    }

    @Test
    public void freshInstallShowsOnboardingWhoseButtonLeadsToTheLockTypeScreen() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // The splash bar starts full and empties across the 20 s countdown of a first start.
        ProgressBar bar = activity.findViewById(R.id.skbSplash);
        // The bar reads 0 until it is first filled, so this loop waits for the first non-zero
        // progress.
        for (int i = 0; i < 600 && bar.getProgress() == 0; i++) {
            Thread.sleep(1);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Converts progress to a whole percentage with integer division; for example, a progress
        // of 950 out of a max of 1000 gives 95.
        int start = bar.getProgress() * 100 / bar.getMax();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        int later = bar.getProgress() * 100 / bar.getMax();
        // Ten seconds into a twenty-second countdown should leave the bar about half full; the 40
        // to 60 band allows for the polling steps already taken before start was read.
        assertTrue("bar at " + start + "% then " + later + "%", start > 90 && later > 40 && later < 60);

        Fragment onboarding = waitForScreen(activity, LockPromptFragment.class);
        assertTrue("onboarding shown, was " + onboarding, onboarding instanceof LockPromptFragment);

        ((LockPromptFragment) onboarding).dataBinding.actionButton.performClick();
        Fragment lockType = waitForScreen(activity, PelveTorFragment.class);
        assertTrue("lock type shown, was " + lockType, lockType instanceof PelveTorFragment);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getSharedPreferences("applock", Context.MODE_PRIVATE)
                .getBoolean("KEY_FIRST_OPEN_ONBOARDING", false));
    }

    @Test
    public void startAfterOnboardingGoesStraightToTheLockTypeScreen() throws InterruptedException {
        // commit() writes synchronously, so the flag is stored before the activity below is built
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("applock", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_FIRST_OPEN_ONBOARDING", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Fragment first = waitForScreen(activity, PelveTorFragment.class);
        assertTrue("lock type shown, was " + first, first instanceof PelveTorFragment);
    }
}
