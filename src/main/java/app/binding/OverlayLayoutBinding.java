/*
 * Holds three FrameLayouts and one plain View passed in by a subclass such as LockScreenBinding2,
 * which picks them from its mapped view array. The base is told of no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayLayoutBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final View overlayView;

    public OverlayLayoutBinding(Object bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, View overlayView) {
        super(bindingComponent, root, 0);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.overlayView = overlayView;
    }
}
