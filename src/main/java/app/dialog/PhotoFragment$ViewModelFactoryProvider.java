/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. It resolves the lazy owner
 * and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lock.support.AppUtils;




public final class PhotoFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public PhotoFragment$ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory e;
        ViewModelStoreOwner lazyValue = AppUtils.getLazyValue(owner);
        HasDefaultViewModelProviderFactory factoryOwner = lazyValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) lazyValue : null;
        if (factoryOwner == null || (e = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            e = fragment.getDefaultViewModelProviderFactory();
        }
        // If both sources give null, this check throws an exception instead of returning null.
        Intrinsics.checkNotNullExpressionValue(e, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return e;
    }
}
