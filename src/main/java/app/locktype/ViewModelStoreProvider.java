package app.locktype;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends cf.j_2 implements bf.a_2 {

    public final se.c_2 owner;

    @Override
    public final Object a() {

        // The owner is resolved on each call and asked for its store.
        ViewModelStore m = q9.u0_2.c(this.owner).getViewModelStore();
        return m;
    }

    public ViewModelStoreProvider(se.c_2 owner) {

        super(0);
        this.owner = owner;
    }
}
