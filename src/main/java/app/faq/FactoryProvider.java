/*
 * Picks the ViewModelProvider.Factory for the FAQ view model. It asks the resolved owner for its
 * default factory and, when the owner offers none, falls back to the fragment's own default
 * factory. Both inputs are final fields set by the constructor.
 */
package app.faq;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.lock.support.ViewModelLazyUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FactoryProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            final HasDefaultViewModelProviderFactory defaultFactoryOwner;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            final ViewModelStoreOwner ownerValue = ViewModelLazyUtils.getLazyValue(owner);
            if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
                defaultFactoryOwner = (HasDefaultViewModelProviderFactory) ownerValue;
            } else {
                defaultFactoryOwner = null;
            }
            // The assignment inside the condition runs only when the owner is non-null. The
            // fragment factory is therefore used both for an owner without defaults and for an
            // owner whose default factory is null.
            if (defaultFactoryOwner == null
                    || (defaultViewModelProviderFactory = defaultFactoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }


        public FactoryProvider(final Fragment fragment, final Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        public final Fragment fragment;
        public final Lazy owner;
}
