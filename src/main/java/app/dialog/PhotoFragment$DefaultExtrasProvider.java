/*
 * Supplies the default CreationExtras for the fragment's view model. It resolves the lazy owner
 * and returns that owner's default extras when the owner provides them, otherwise
 * CreationExtras.Empty.
 */
package app.dialog;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lock.support.AppUtils;





public final class PhotoFragment$DefaultExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final CreationExtras invoke() {
        // The owner is resolved when invoke runs, not when this provider is constructed.
        ViewModelStoreOwner lazyValue = AppUtils.getLazyValue(owner);
        HasDefaultViewModelProviderFactory factoryOwner = lazyValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) lazyValue : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Null is never returned: an owner without default extras and null extras both map to the
        // empty set.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public PhotoFragment$DefaultExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
