/*
 * Binds a single LinearLayoutCompat toolbar and exposes it under two names, toolbar and
 * rootLayout, which always hold the same object.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
    public final LinearLayoutCompat toolbar;
    /** The same view, as the confirm bindings name their root. */
    public final LinearLayoutCompat rootLayout;

    public IncludeToolbarBinding(Object bindingComponent, View mRoot, LinearLayoutCompat toolbar) {
        super(bindingComponent, mRoot, 0);
        this.toolbar = toolbar;
        this.rootLayout = toolbar;
    }

    /**
     * Stores the same pair as the first constructor and also passes 0 observable local fields to
     * the base.
     */
    public IncludeToolbarBinding(Object bindingComponent, View mRoot, LinearLayoutCompat toolbar, int i) {
        super(bindingComponent, mRoot, 0);
        this.toolbar = toolbar;
        this.rootLayout = toolbar;
    }
}
