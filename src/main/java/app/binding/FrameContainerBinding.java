/*
 * Holds four frames and a separator view for a layout split into top, bottom, left and right
 * areas.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout bottomFrame;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final View separatorView;
    public final FrameLayout topFrame;

    /**
     * The order is top, bottom, left, right, then the separator; callers must pass views in this
     * order.
     */
    public FrameContainerBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
                                 View view2) {
        super(obj, view, 0);
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.leftFrame = frameLayout3;
        this.rightFrame = frameLayout4;
        this.separatorView = view2;
    }
}
