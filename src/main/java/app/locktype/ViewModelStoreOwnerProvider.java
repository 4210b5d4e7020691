package app.locktype;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends cf.j_2 implements bf.a_2 {

    public final bf.a_2 provider;

    @Override
    public final Object a() {

        // Throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.provider.a();
    }

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {

        super(0);
        this.provider = provider;
    }
}
