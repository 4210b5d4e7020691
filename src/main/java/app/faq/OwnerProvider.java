package app.faq;

import androidx.lifecycle.ViewModelStoreOwner;

import cf.j_2;

/**
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. The cast throws if that
 * object is not one.
 */
public final class OwnerProvider extends j_2 implements bf.a_2 {
        @Override
        public final Object a() {
            return (ViewModelStoreOwner) fragmentProvider.a();
        }

        public OwnerProvider(final FragmentProvider fragmentProvider) {
            super(0);
            this.fragmentProvider = fragmentProvider;
        }

        public final bf.a_2 fragmentProvider;
}
