/*
 * Abstract base holding the raw price-listener and observer lists that ActionRunnable kind 0
 * walks, plus a helper that schedules a DispatchTask on the main thread.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class EventDispatcher {
    public final ArrayList priceListeners = new ArrayList();
    public final ArrayList observers = new ArrayList();
    public final ArrayList callbacks = new ArrayList();

    public abstract void onActivityReady(Activity activity, String key);

    public abstract void onReset();

    /**
     * Returns at once; the task runs later on the main looper, on a new Handler each call.
     */
    public final void postToMain(final int startConnect, final boolean needBackgroundThread) {
        (new Handler(Looper.getMainLooper())).post(new DispatchTask(this, needBackgroundThread, startConnect));
    }
}
