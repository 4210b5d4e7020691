package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;
import java.time.Duration;

/** Touch input on the app's PIN pads and pattern grids, as a finger gives it. */
public final class LockInput {

    /** Presses each digit's key on a PIN pad, letting the main looper run 600 ms after each. */
    public static void typePin(RecyclerView keys, String digits) {
        for (char digit : digits.toCharArray()) {
            press(keys, digit);
            idle();
        }
    }

    /** Taps the shown key of the pad that carries digit. */
    public static void press(RecyclerView keys, char digit) {
        for (int i = 0; i < keys.getChildCount(); i++) {
            View key = keys.getChildAt(i);
            TextView number = key.findViewById(R.id.tvNumber);
            if (number.isShown() && number.getText().toString().equals(String.valueOf(digit))) {
                tap(key);
            }
        }
    }

    /**
     * Taps the middle of view by a touch given to its window at that place, so whatever shows
     * there takes it (nothing, if view has no size).
     */
    public static void tap(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, x, y);
        touch(view.getRootView(), MotionEvent.ACTION_UP, x, y);
    }

    /** Drags a finger over the given dots of the 3 x 3 grid, then lets the main looper run 600 ms. */
    public static void draw(PatternLockView grid, Integer... dots) {
        float side = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - 3 * side) / 2f;
        float top = (grid.getHeight() - 3 * side) / 2f;
        for (int i = 0; i < dots.length; i++) {
            float x = left + side * (dots[i] % 3 + 0.5f);
            float y = top + side * (dots[i] / 3 + 0.5f);
            touch(grid, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == dots.length - 1) {
                touch(grid, MotionEvent.ACTION_UP, x, y);
            }
        }
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
