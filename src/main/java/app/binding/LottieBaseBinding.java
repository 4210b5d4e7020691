/*
 * Abstract binding that holds a top frame, a bottom frame and a Lottie animation view, all
 * supplied by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final LottieAnimationView animationView;

    public LottieBaseBinding(Object object, View view, FrameLayout topLayout, FrameLayout bottomLayout, LottieAnimationView animationView) {
        // 0 is the number of observable local fields the base ViewDataBinding tracks, so none are
        // watched.
        super(object, view, 0);

        this.frameTop = topLayout;
        this.frameBottom = bottomLayout;
        this.animationView = animationView;
    }
}
