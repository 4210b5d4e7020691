/*
 * Supplies the CreationExtras used when the FAQ view model is created. It resolves the shared
 * owner Lazy and, if that owner exposes default view-model settings, returns its default creation
 * extras.
 */
package app.faq;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.lock.support.ViewModelLazyUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            final HasDefaultViewModelProviderFactory defaultExtras;
            final ViewModelStoreOwner ownerValue = ViewModelLazyUtils.getLazyValue(owner);
            if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
                defaultExtras = (HasDefaultViewModelProviderFactory) ownerValue;
            } else {
                defaultExtras = null;
            }
            CreationExtras it = defaultExtras != null ? defaultExtras.getDefaultViewModelCreationExtras() : null;
            // A null here, because the owner has no defaults or returned none, falls back to
            // CreationExtras.Empty, so the caller always receives a non-null value.
            final var result = it == null ? CreationExtras.Empty.INSTANCE : it;
            return result;
        }

        public CreationExtrasProvider(final Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final Lazy owner;
}
