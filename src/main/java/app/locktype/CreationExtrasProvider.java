package app.locktype;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends cf.j_2 implements bf.a_2 {

    public final se.c_2 owner;

    @Override
    public final Object a() {

        ViewModelStoreOwner storeOwner = q9.u0_2.c(this.owner);
        h1.a_2 extras = null;

        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Owners without a default factory, or that return null extras, fall back to h1.a_2.a_3.b,
        // so this never returns null.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if (extras == null) {
            extras = h1.a_2.a_3.b;
        }
        return extras;
    }

    public CreationExtrasProvider(se.c_2 owner) {

        super(0);
        this.owner = owner;
    }
}
