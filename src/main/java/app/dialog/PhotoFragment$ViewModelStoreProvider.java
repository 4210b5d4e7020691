/*
 * Gives the ViewModelStore of the lazily resolved owner, which PhotoFragment wires to itself, so
 * the view model is kept in that fragment's own store.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

import app.lock.support.AppUtils;




public final class PhotoFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore m = AppUtils.getLazyValue(owner).getViewModelStore();
        // A null store throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(m, "owner.viewModelStore");
        return m;
    }

    public PhotoFragment$ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
