package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the adaptive banner binding. BannerAdaptiveView keeps it as a LottieBaseBinding, so it
 * extends that: frameTop is the banner frame, frameBottom the root, animationView the loader.
 */
public abstract class AbstractAdBannerBinding extends LottieBaseBinding {
    public final FrameLayout rootFrame;

    public AbstractAdBannerBinding(Object bindingComponent, View root, FrameLayout bannerFrame, FrameLayout rootFrame,
                                   LottieAnimationView loadingAnimation) {
        super(bindingComponent, root, bannerFrame, rootFrame, loadingAnimation);
        this.rootFrame = rootFrame;
    }
}
