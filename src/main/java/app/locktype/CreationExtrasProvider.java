/*
 * Supplies the CreationExtras used when the view model is created. It reads them from the owner
 * resolved through the shared lazy. When that owner offers none, it returns CreationExtras.Empty,
 * so the lookup never gets null.
 */
package app.locktype;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.lock.support.AppUtils;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override
    public final Object invoke() {

        ViewModelStoreOwner storeOwner = AppUtils.getLazyValue(this.owner);
        CreationExtras extras = null;

        HasDefaultViewModelProviderFactory factoryOwner = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory skips straight to
        // the Empty fallback.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // This covers both a non-factory owner and a factory owner whose default extras are null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public CreationExtrasProvider(Lazy owner) {

        super(0);
        this.owner = owner;
    }
}
