package app.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lock.support.AppUtils;

import bf.Function0;

import cf.Lambda;

import h1.CreationExtras;

import se.Lazy;

/**
 * Extras come from the owner's own default extras when it offers them. Otherwise, or when they are
 * null, the fixed CreationExtras.a_3.b is used, so the result is never null.
 */
public final class PhotoFragment$DefaultExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final CreationExtras a() {
        ViewModelStoreOwner lazyValue = AppUtils.getLazyValue(owner);
        HasDefaultViewModelProviderFactory factoryOwner = lazyValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) lazyValue : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.f();
        }
        return extras == null ? CreationExtras.a_3.b : extras;
    }

    public PhotoFragment$DefaultExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
