/*
 * Abstract binding that keeps a frame, an icon image, and title and message text views, and leaves
 * bindVariables to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    public static final int defaultIndex = 0;

    /**
     * The title comes before the message in the arguments, unlike the field order. defaultIndex 0
     * tells ViewDataBinding to track no observable local fields.
     */
    public MessageBaseBinding(Object object, View view, FrameLayout frameLayout, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(object, view, defaultIndex);

        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void bindVariables();
}
