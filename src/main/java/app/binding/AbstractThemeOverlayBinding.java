/*
 * Holds two FrameLayout containers and three plain views (top, bottom, soft key) of a data-bound
 * theme overlay layout. A subclass maps the views and passes them in. The constructor only stores
 * them and tells ViewDataBinding it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThemeOverlayBinding extends ViewDataBinding {

    public final android.widget.FrameLayout overlayContainer;
    public final android.widget.FrameLayout statusContainer;
    public final android.view.View bottomView;
    public final android.view.View softKeyView;
    public final android.view.View topView;

    public AbstractThemeOverlayBinding(Object bindingComponent, View root, android.widget.FrameLayout overlayContainer, android.widget.FrameLayout statusContainer, android.view.View bottomView, android.view.View softKeyView, android.view.View topView) {
        super(bindingComponent, root, 0);
        this.overlayContainer = overlayContainer;
        this.statusContainer = statusContainer;
        this.bottomView = bottomView;
        this.softKeyView = softKeyView;
        this.topView = topView;
    }

}
