/*
 * Returns the ViewModelStore of the owner held in the shared Lazy. The FAQ view model is therefore
 * stored with that owner, which here is the FaqFragment itself, and lives as long as it does.
 */
package app.faq;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.lock.support.ViewModelLazyUtils;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            final ViewModelStore viewModelStore = ViewModelLazyUtils.getLazyValue(owner).getViewModelStore();
            return viewModelStore;
        }

        public ViewModelStoreProvider(final Lazy owner) {
            super(0);
            this.owner = owner;
        }

        public final Lazy owner;
}
