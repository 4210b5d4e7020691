package app.pelvetor;

import androidx.lifecycle.k0_2;

import cf.i_2;

import cf.j_2;

import bf.a_2;

import app.lock.support.u0_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final se.c_2 ownerLazy;

    @Override
    public final Object a() {
        // Looks the store up through the resolved owner on every call. Nothing is cached in this
        // class.
        k0_2 store = u0_2.c(this.ownerLazy).m();
        i_2.e(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(se.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
