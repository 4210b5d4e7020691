/*
 * Holds the views of an info screen with a photo, an app icon, a name and a time, filled by
 * subclasses in constructor order; ivClose is a second name for the photoIcon view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final AppCompatImageView photoIcon;
    public final AppCompatImageView appIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView timeText;
    // The same views under the names PhotoDetailFragment reads.
    public final AppCompatImageView ivClose;

    public BaseInfoBinding(Object _bindingComponent, View _root
        , AppCompatImageView backIcon
        , AppCompatImageView photoIcon
        , AppCompatImageView appIcon
        , AppCompatTextView nameText
        , AppCompatTextView timeText
    ) {
        // No observable fields are tracked, as the count is 0.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.photoIcon = photoIcon;
        this.appIcon = appIcon;
        this.nameText = nameText;
        this.timeText = timeText;
        // ivClose gets the second parameter, the same view as photoIcon.
        this.ivClose = photoIcon;
    }

    public abstract void bindVariables();

    public static final int sDefaultInt = 0;
}
