package app.dialog;

import androidx.lifecycle.ViewModelStore;

import app.lock.support.AppUtils;

import bf.Function0;

import cf.Intrinsics;
import cf.Lambda;

import se.Lazy;

/**
 * Reads the store from the shared lazy owner, so the first call resolves that lazy.
 */
public final class PhotoFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final ViewModelStore a() {
        ViewModelStore m = AppUtils.getLazyValue(owner).m();
        Intrinsics.e(m, "owner.viewModelStore");
        return m;
    }

    public PhotoFragment$ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
