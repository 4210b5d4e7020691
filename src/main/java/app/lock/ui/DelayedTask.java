/*
 * Runs one deferred action against a single target, chosen by kind, so one Runnable type can be
 * posted for several callers. Kind 0 clears MainActivity.fromLockScreen, 1 finishes hiding a
 * LockOverlayView, 2 clears ThemeFragment.isItemClicked, 3 sets a MutableLiveData<Boolean> to
 * true, and any other kind drains a qf.f_2 queue on the calling thread. The target's runtime type
 * must match its kind, or run() fails with ClassCastException.
 */
package app.lock.ui;

import android.widget.FrameLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.ui.widget.BannerNormalView;

import app.binding.LockSettingsBaseBinding;
import app.lock.LockOverlayView;
import androidx.lifecycle.MutableLiveData;
import app.theme.ThemeFragment;
import utils.ViewUtils;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.internal.Intrinsics;

// Posted work; kind picks which target is handled.
public final class DelayedTask implements Runnable {
    /**
     * Fixed at construction; run() casts target by this value, so kind 0 must come with a
     * MainActivity, as DrawerOpenAction passes.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.fromLockScreen = false;
                break;
            case 1:
                LockOverlayView overlayView = (LockOverlayView) target;
                int defaultState = LockOverlayView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(overlayView, "this$0");
                kotlin.jvm.functions.Function1 callback1 = overlayView.callBack;
                // callBack hears TRUE first, before callBackDone, whether or not the unlock view
                // was shown.
                if (callback1 != null) {
                    callback1.invoke(Boolean.TRUE);
                }
                // callBackDone fires only when the unlock view was shown, and its argument mirrors
                // closing: TRUE while closing, FALSE otherwise.
                if (overlayView.unlockViewShown) {
                    if (overlayView.closing) {
                        kotlin.jvm.functions.Function1 callback12 = overlayView.callBackDone;
                        if (callback12 != null) {
                            callback12.invoke(Boolean.TRUE);
                        }
                    } else {
                        kotlin.jvm.functions.Function1 callback13 = overlayView.callBackDone;
                        if (callback13 != null) {
                            callback13.invoke(Boolean.FALSE);
                        }
                    }
                }
                // The overlay frame is hidden and the banner cleared on every run; each step is
                // skipped only when binding or its view is null.
                LockSettingsBaseBinding lockSettingsBaseBinding = overlayView.binding;
                if (lockSettingsBaseBinding != null) {
                    FrameLayout frameLayout = lockSettingsBaseBinding.flOverlay;
                    if (frameLayout != null) {
                        ViewUtils.setViewVisible(frameLayout, false);
                    }
                }
                LockSettingsBaseBinding lockSettingsBaseBinding2 = overlayView.binding;
                if (lockSettingsBaseBinding2 != null) {
                    BannerNormalView bannerNormalView = lockSettingsBaseBinding2.bannerView;
                    if (bannerNormalView != null) {
                        bannerNormalView.clear();
                    }
                }
                break;
            case 2:
                ThemeFragment themeFragment = (ThemeFragment) target;
                Intrinsics.checkNotNullParameter(themeFragment, "this$0");
                themeFragment.isItemClicked = false;
                break;
            case 3:
                ((MutableLiveData<Boolean>) target).setValue(true);
                break;
            default:
                qf.f_2 taskQueue = (qf.f_2) target;
                ThreadPoolExecutor threadPoolExecutor = qf.f_2.g;
                taskQueue.getClass();
                long pollDelay;
                // a(now) sets the pacing: -1 ends the loop, 0 retries at once, and a positive
                // value is a wait in nanoseconds.
                while ((pollDelay = taskQueue.a(System.nanoTime())) != -1) {
                    if (pollDelay > 0) {
                        // Splits the delay for Object.wait(ms, nanos), which needs nanos in
                        // 0..999999; for example 2,500,000 ns gives msPart 2 and nanosPart
                        // 500,000.
                        long msPart = pollDelay / 1000000;
                        long nanosPart = pollDelay - (1000000 * msPart);
                        // wait needs the queue's monitor; a notify on taskQueue ends the wait
                        // early, and the loop then calls a() again with a fresh time.
                        synchronized (taskQueue) {
                            int i3 = (int) nanosPart;
                            try {
                                taskQueue.wait(msPart, i3);
                            } catch (InterruptedException interruptedException) {
                                // woken early; the loop checks the delay again
                            }
                        }
                    }
                }
                break;
        }
    }

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
