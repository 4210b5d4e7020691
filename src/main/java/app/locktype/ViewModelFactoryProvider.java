/*
 * Chooses the ViewModelProvider.Factory used to create the view model. It prefers the default
 * factory of the owner from the shared lazy, and otherwise falls back to the held fragment's
 * default factory, so some factory is always chosen.
 */
package app.locktype;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lock.support.AppUtils;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy owner;

    @Override
    public final Object invoke() {

        ViewModelProvider.Factory factory;

        // The owner is obtained from the lazy through AppUtils.getLazyValue, the same way the
        // store and extras providers get it.
        ViewModelStoreOwner storeOwner = AppUtils.getLazyValue(this.owner);

        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        // Short-circuiting means the owner's factory is requested only when the owner implements
        // the interface. A non-implementing owner, or a null factory, uses the fragment's factory
        // instead.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {

        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
