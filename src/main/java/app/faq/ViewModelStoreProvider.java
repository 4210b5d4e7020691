package app.faq;

import androidx.lifecycle.ViewModelStore;

import cf.j_2;

import app.lock.support.ViewModelLazyUtils;

public final class ViewModelStoreProvider extends j_2 implements bf.a_2 {
        @Override
        public final Object a() {
            // Resolving the lazy owner happens here. So the owner is looked up no earlier than the
            // first request for its ViewModelStore.
            final ViewModelStore viewModelStore = ViewModelLazyUtils.getLazyValue(owner).m();
            return viewModelStore;
        }

        public ViewModelStoreProvider(final se.c_2 owner) {
            super(0);
            this.owner = owner;
        }

        public final se.c_2 owner;
}
