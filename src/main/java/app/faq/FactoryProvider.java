package app.faq;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cf.j_2;

import app.lock.support.ViewModelLazyUtils;

public final class FactoryProvider extends j_2 implements bf.a_2 {
        @Override
        public final Object a() {
            // Prefers the owner's default factory when the owner implements
            // HasDefaultViewModelProviderFactory.
            final HasDefaultViewModelProviderFactory defaultFactoryOwner;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            final ViewModelStoreOwner ownerValue = ViewModelLazyUtils.getLazyValue(owner);
            if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
                defaultFactoryOwner = (HasDefaultViewModelProviderFactory) ownerValue;
            } else {
                defaultFactoryOwner = null;
            }
            // The assignment inside the condition calls e() on the owner only once. A missing
            // interface or a null result both fall back to the fragment's e().
            if (defaultFactoryOwner == null
                    || (defaultViewModelProviderFactory = defaultFactoryOwner.e()) == null) {
                defaultViewModelProviderFactory = fragment.e();
            }
            return defaultViewModelProviderFactory;
        }


        public FactoryProvider(final Fragment fragment, final se.c_2 owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        public final Fragment fragment;
        public final se.c_2 owner;
}
