/*
 * Returns the ViewModelStore of the owner held by the shared Lazy. That store decides where
 * PelveTorFragment's view model is kept and how long it lives. The not-null check makes a null
 * store fail here rather than later.
 */
package app.pelvetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.lock.support.AppUtils;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore store = AppUtils.getLazyValue(this.ownerLazy).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
