/*
 * Abstract binding holding an apply button, a back image, a theme image, a navigation bar, the
 * root frame, an applied-state bar and a circular progress indicator, with bindVariables left to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ThemeApplyBaseBinding extends ViewDataBinding {

    public final AppCompatButton applyButton;
    public final AppCompatImageView backButton;
    public final AppCompatImageView themeAppImage;
    public final LinearLayoutCompat navigationBar;
    public final FrameLayout rootFrame;
    public final LinearLayoutCompat appliedBar;
    public final CircularProgressIndicator progressIndicator;
    public static final int defaultIndex = 0;

    /**
     * imageView is the back button and imageView2 is the theme image, so swapping the two image
     * arguments swaps those fields without any type error. defaultIndex 0 means no observable
     * local fields are tracked.
     */
    public ThemeApplyBaseBinding(Object object, View view, AppCompatButton button, AppCompatImageView imageView, AppCompatImageView imageView2, LinearLayoutCompat linearLayout, FrameLayout frameLayout, LinearLayoutCompat llApplied, CircularProgressIndicator progressBar) {
        super(object, view, defaultIndex);

        this.applyButton = button;
        this.backButton = imageView;
        this.themeAppImage = imageView2;
        this.navigationBar = linearLayout;
        this.rootFrame = frameLayout;
        this.appliedBar = llApplied;
        this.progressIndicator = progressBar;
    }

    public abstract void bindVariables();
}
