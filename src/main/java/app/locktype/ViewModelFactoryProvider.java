package app.locktype;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends cf.j_2 implements bf.a_2 {

    public final Fragment fragment;
    public final se.c_2 owner;

    @Override
    public final Object a() {

        ViewModelProvider.Factory factory;

        ViewModelStoreOwner storeOwner = q9.u0_2.c(this.owner);

        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        // Uses the owner's own default factory. If the owner has none or returns null, it falls
        // back to the fragment's default factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, se.c_2 owner) {

        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
