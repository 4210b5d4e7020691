/*
 * Holds the three views of a layout (an image, its RelativeLayout container and a content loading
 * progress bar) as final fields set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final AppCompatImageView appIcon;
    public final RelativeLayout container;
    public final ContentLoadingProgressBar progressBar;

    public ActivitySplashBinding(Object bindingComponent, View root, AppCompatImageView appIcon, RelativeLayout container, ContentLoadingProgressBar progressBar) {
        // Passing 0 local fields means this binding observes no variables itself.
        super(bindingComponent, root, 0);
        this.appIcon = appIcon;
        this.container = container;
        this.progressBar = progressBar;
    }

    public abstract void executeBindings();
}
