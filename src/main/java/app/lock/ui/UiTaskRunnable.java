/*
 * Runs one of several deferred tasks on a target whose class depends on the task type. The tasks
 * swap in the settings screen, re-enable the lock-type screen's buttons, place a loaded banner ad
 * into its top frame, schedule transport contexts, or call a method on another target. Each case
 * casts the shared target itself, so a type paired with the wrong class throws ClassCastException.
 */
package app.lock.ui;

import android.widget.FrameLayout;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

import app.binding.LottieBaseBinding;
import app.lock.prompt.BaseActivity;
import app.locktype.ChangePelveTorFragment;
import app.settings.SettingsFragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import o2.ViewUtils;

import com.google.android.gms.ads.AdView;

/**
 * Runs one of several posted tasks, chosen by {@code taskType}, against {@code target}.
 */
public final class UiTaskRunnable implements Runnable {

    /**
     * Every value outside 0 to 4 shares the default case.
     */
    public final int taskType;
    /**
     * Only the cast in the chosen case checks its class.
     */
    public final Object target;

    public UiTaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object obj = this.target;
        switch (taskType) {
            case 0: {
                // Replaces whatever the main container holds with the settings screen.
                BaseActivity activity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceScreenInContainer(R.id.container, new SettingsFragment());
                return;
            }
            case 1: {
                ChangePelveTorFragment fragment = (ChangePelveTorFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChangePelveTorFragment.setButtonsEnabled(fragment, true);
                return;
            }
            case 2: {
                BannerAdaptiveView bannerView = (BannerAdaptiveView) obj;
                int defaultInt = BannerAdaptiveView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(bannerView, "this$0");
                // Any exception during ad placement is printed and the remaining steps are
                // skipped, so the animation may keep running and stay visible.
                try {
                    LottieBaseBinding lottieBaseBinding = bannerView.binding;
                    if (lottieBaseBinding != null) {
                        FrameLayout frameTop = lottieBaseBinding.frameTop;
                        if (frameTop != null) {
                            // The top frame is made visible before its content is swapped, even
                            // when there is no ad, in which case it stays visible and empty.
                            ViewUtils.setVisible(frameTop, true);
                        }
                    }
                    LottieBaseBinding lottieBaseBinding2 = bannerView.binding;
                    if (lottieBaseBinding2 != null) {
                        FrameLayout frameTop = lottieBaseBinding2.frameTop;
                        if (frameTop != null) {
                            // Removing every child first lets the same ad view be added again when
                            // it already sits in this frame; an ad view held by another parent
                            // still makes addView throw IllegalStateException, which the catch
                            // prints.
                            frameTop.removeAllViews();
                        }
                    }
                    AdView adView = bannerView.adView;
                    if (adView != null) {
                        LottieBaseBinding lottieBaseBinding3 = bannerView.binding;
                        if (lottieBaseBinding3 != null) {
                            FrameLayout frameTop = lottieBaseBinding3.frameTop;
                            if (frameTop != null) {
                                frameTop.addView(adView);
                            }
                        }
                    }
                    LottieBaseBinding lottieBaseBinding4 = bannerView.binding;
                    if (lottieBaseBinding4 != null) {
                        LottieAnimationView animationView = lottieBaseBinding4.animationView;
                        if (animationView != null) {
                            // The animation is cancelled before it is hidden, since hiding alone
                            // would leave its playback running.
                            animationView.cancelAnimation();
                        }
                    }
                    LottieBaseBinding lottieBaseBinding5 = bannerView.binding;
                    if (lottieBaseBinding5 != null) {
                        LottieAnimationView animationView = lottieBaseBinding5.animationView;
                        if (animationView != null) {
                            ViewUtils.setVisible(animationView, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer this_runCatching =
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) obj;
                // A null target throws NullPointerException here, before the contexts are scheduled.
                this_runCatching.ensureContextsScheduled();
                return;
            }
            case 4:
                ((com.google.android.material.timepicker.c_2) obj).i();
                return;
            default:
                ((nb.o_2) obj).b.start();
                return;
        }
    }
}
