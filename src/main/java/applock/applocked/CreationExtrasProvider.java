/*
 * Supplies the CreationExtras for AppLockedFragment's ViewModelLazy. It resolves the shared lazy
 * owner and returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory and yields a non-null value. In every other case it returns
 * CreationExtras.Empty, so the caller never receives null.
 */
package applock.applocked;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lock.support.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AppUtils.getLazyValue(lazyOwner);
        boolean isExtrasOwner = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory extrasOwner;
        if (isExtrasOwner) {
            extrasOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            extrasOwner = null;
        }
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
