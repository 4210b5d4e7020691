/*
 * Returns the fragment it was built with. FaqFragment passes itself, so OwnerProvider can use it
 * as the view-model store owner.
 */
package app.faq;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return fragment;
        }

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
}
