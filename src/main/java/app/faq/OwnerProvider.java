/*
 * Turns the fragment producer's result into a ViewModelStoreOwner by casting. FaqFragment wraps it
 * in LazyFactory.lazy and shares the resulting Lazy among its other producers.
 */
package app.faq;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) fragmentProvider.invoke();
        }

        public OwnerProvider(final FragmentProvider fragmentProvider) {
            super(0);
            this.fragmentProvider = fragmentProvider;
        }

        public final Function0 fragmentProvider;
}
