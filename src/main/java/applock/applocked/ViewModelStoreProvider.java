/*
 * Returns the ViewModelStore of the shared lazy owner, which is where AppLockedFragment's
 * ViewModelLazy keeps its AppLockViewModel; a null store fails the check and throws instead of
 * being returned.
 */
package applock.applocked;

import androidx.lifecycle.ViewModelStore;

import app.lock.support.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = AppUtils.getLazyValue(lazyOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
