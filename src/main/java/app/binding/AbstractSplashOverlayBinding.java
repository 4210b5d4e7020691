/*
 * Holds the views of the lock-type choice layout (the overlay frame, the background image and the
 * PIN and pattern choices) and a view model. The constructor only stores the views it receives and
 * passes root up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Base of the lock type choice binding (fragment_locked_type): the overlay frame, the background
 * image and the two choices, PIN and pattern.
 */
public abstract class AbstractSplashOverlayBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final AppCompatImageView imgBackground;
    public final AppCompatTextView tvDrawnPattern;
    public final AppCompatTextView tvType4Number;
    /**
     * Kept as a plain ViewModel. setViewModel only stores it and does not itself refresh any view.
     */
    protected ViewModel mViewModel;

    public AbstractSplashOverlayBinding(Object bindingComponent, View root, FrameLayout frameLayout,
                                        AppCompatImageView imgBackground, AppCompatTextView tvDrawnPattern,
                                        AppCompatTextView tvType4Number) {
        // The 0 tells ViewDataBinding that this binding has no observable fields to track.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imgBackground = imgBackground;
        this.tvDrawnPattern = tvDrawnPattern;
        this.tvType4Number = tvType4Number;
    }

    /**
     * Declared here without a body, so each concrete binding must supply it.
     */
    public abstract void bindViews();

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
