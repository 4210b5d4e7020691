/*
 * Holds the photo frame and content layout of a data-bound notification card. The constructor
 * stores the two views a subclass finds and passes zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNotificationCardBinding extends ViewDataBinding {

    public final android.widget.FrameLayout photoFrame;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public AbstractNotificationCardBinding(Object bindingComponent, View root, android.widget.FrameLayout photoFrame, androidx.appcompat.widget.LinearLayoutCompat contentLayout) {
        super(bindingComponent, root, 0);
        this.photoFrame = photoFrame;
        this.contentLayout = contentLayout;
    }

}
