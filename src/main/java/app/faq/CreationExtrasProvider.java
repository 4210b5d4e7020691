package app.faq;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cf.j_2;

import app.lock.support.ViewModelLazyUtils;

public final class CreationExtrasProvider extends j_2 implements bf.a_2 {
        @Override
        public final Object a() {
            // Uses the owner's default extras when the owner implements
            // HasDefaultViewModelProviderFactory and returns non-null.
            final HasDefaultViewModelProviderFactory defaultExtras;
            final ViewModelStoreOwner ownerValue = ViewModelLazyUtils.getLazyValue(owner);
            if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
                defaultExtras = (HasDefaultViewModelProviderFactory) ownerValue;
            } else {
                defaultExtras = null;
            }
            h1.a_2 it = defaultExtras != null ? defaultExtras.f() : null;
            // Otherwise it falls back to h1.a_2.a_3.b, so this provider never returns null.
            final var result = it == null ? h1.a_2.a_3.b : it;
            return result;
        }

        public CreationExtrasProvider(final se.c_2 owner) {
            super(0);
            this.owner = owner;
        }

        public final se.c_2 owner;
}
