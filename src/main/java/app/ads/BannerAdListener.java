/*
 * Listens to an AdMob banner load for a BannerAdaptiveView. On failure it reports false to the
 * optional callback and hides the bottom frame, the top frame and the loading animation. On
 * success it stores the loaded AdView on the view, puts it into the top frame, and stops and hides
 * the animation. Every layout step re-reads view.binding and null-checks it and the child view, so
 * missing parts are skipped rather than failing. Both paths then build a log message from the ad
 * unit id.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LottieBaseBinding;

import app.util.ViewUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;

public final class BannerAdListener extends AdListener {

    /**
     * The widget whose binding frames and animation are updated, and whose adView field receives
     * the loaded banner.
     */
    public final BannerAdaptiveView adView;

    /**
     * The banner this listener was attached to; on success it becomes the view's adView and is
     * added to the top frame.
     */
    public final AdView adContainer;

    /**
     * May be null; it is invoked only from the failure path, with false.
     */
    public final Function1<Boolean, Unit> onLoaded;

    public BannerAdListener(BannerAdaptiveView adView, AdView adContainer, Function1 callback1) {
        this.adView = adView;
        this.adContainer = adContainer;
        this.onLoaded = callback1;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The callback runs before any view is touched, so it still fires when the binding is
        // already null.
        Function1<Boolean, Unit> callback = this.onLoaded;
        if (callback != null) {
            callback.invoke(false);
        }

        BannerAdaptiveView view = this.adView;
        LottieBaseBinding binding = view.binding;
        if (binding != null) {
            // On failure the bottom frame, the top frame and the animation are all hidden, so the
            // slot shows neither an ad nor a loading indicator.
            FrameLayout frameBottom = binding.frameBottom;
            if (frameBottom != null) {
                ViewUtils.setShown(frameBottom, false);
            }
        }

        binding = view.binding;
        if (binding != null) {
            FrameLayout frameTop = binding.frameTop;
            if (frameTop != null) {
                ViewUtils.setVisible(frameTop, false);
            }
        }

        binding = view.binding;
        if (binding != null) {
            LottieAnimationView animationView = binding.animationView;
            if (animationView != null) {
                ViewUtils.setVisible(animationView, false);
            }
        }

        // The ad unit id is appended directly after the text with no separator.
        StringBuilder builder = new StringBuilder();
        builder.append("==> AdView: onAdFailedToLoad");
        builder.append(view.adUnitId);
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onAdLoaded() {
        BannerAdaptiveView view = this.adView;
        // The banner is stored on the view first, and the steps below read it back from
        // view.adView.
        view.adView = this.adContainer;

        try {
            LottieBaseBinding binding = view.binding;
            if (binding != null) {
                FrameLayout frameTop = binding.frameTop;
                if (frameTop != null) {
                    ViewUtils.setVisible(frameTop, true);
                }
            }

            binding = view.binding;
            if (binding != null) {
                ViewGroup frameTop = binding.frameTop;
                if (frameTop != null) {
                    // Clearing the frame first removes any banner from an earlier load. addView
                    // throws if the child still has a parent, so a banner already in this frame
                    // must be detached before it is re-added.
                    frameTop.removeAllViews();
                }
            }

            // Put the loaded banner into the top frame
            AdView loadedBanner = view.adView;
            if (loadedBanner != null) {
                binding = view.binding;
                if (binding != null) {
                    ViewGroup frameTop = binding.frameTop;
                    if (frameTop != null) {
                        frameTop.addView(loadedBanner);
                    }
                }
            }

            binding = view.binding;
            if (binding != null) {
                LottieAnimationView animationView = binding.animationView;
                if (animationView != null) {
                    // The animation is cancelled before it is hidden, so it does not keep running
                    // while invisible.
                    animationView.cancelAnimation();
                }
            }

            binding = view.binding;
            if (binding != null) {
                LottieAnimationView animationView = binding.animationView;
                if (animationView != null) {
                    ViewUtils.setVisible(animationView, false);
                }
            }
        } catch (Exception exception) {
            // Any exception from the layout updates is printed and swallowed; the log message
            // below is still built.
            exception.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("==> AdView: onAdLoaded");
        builder.append(view.adUnitId);
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
