/*
 * Holds the two banner frames and the loading animation of a data-bound banner layout. A subclass
 * finds the views and passes them to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdBannerLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout bannerLeftFrame;
    public final android.widget.FrameLayout bannerRightFrame;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    public AbstractAdBannerLayoutBinding(Object bindingComponent, View root, android.widget.FrameLayout bannerLeftFrame, android.widget.FrameLayout bannerRightFrame, com.airbnb.lottie.LottieAnimationView loadingAnimation) {
        // Zero observed fields, so ViewDataBinding has nothing of its own to watch.
        super(bindingComponent, root, 0);
        this.bannerLeftFrame = bannerLeftFrame;
        this.bannerRightFrame = bannerRightFrame;
        this.loadingAnimation = loadingAnimation;
    }

}
