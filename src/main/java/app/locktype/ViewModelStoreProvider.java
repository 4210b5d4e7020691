/*
 * Returns the ViewModelStore of the owner resolved from the shared lazy, so view models are kept
 * in that owner's store. For ChangePelveTorFragment, that owner is the fragment itself.
 */
package app.locktype;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;

import app.lock.support.AppUtils;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override
    public final Object invoke() {

        ViewModelStore m = AppUtils.getLazyValue(this.owner).getViewModelStore();
        return m;
    }

    public ViewModelStoreProvider(Lazy owner) {

        super(0);
        this.owner = owner;
    }
}
