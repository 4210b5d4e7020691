/*
 * Supplies CreationExtras for PelveTorFragment's lazily created view model. It resolves the owner
 * from the shared Lazy and returns that owner's default extras. When the owner offers no defaults
 * or reports null, it returns CreationExtras.Empty, so invoke does not return null.
 */
package app.pelvetor;

import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.lock.support.AppUtils;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The same Lazy instance is handed to the store and factory providers, so all three resolve
     * one owner.
     */
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = AppUtils.getLazyValue(this.ownerLazy);
        HasDefaultViewModelProviderFactory ownerWithExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithExtras = (HasDefaultViewModelProviderFactory) owner;
        } else {
            ownerWithExtras = null;
        }
        CreationExtras defaultCreationExtras = null;
        if (ownerWithExtras != null) {
            defaultCreationExtras = ownerWithExtras.getDefaultViewModelCreationExtras();
        }
        return defaultCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultCreationExtras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
