package app.faq;

import androidx.fragment.app.Fragment;

import cf.j_2;

/**
 * Returns the fragment given at construction. The view model owner lookup starts from here.
 */
public final class FragmentProvider extends j_2 implements bf.a_2 {
        @Override
        public final Object a() {
            return fragment;
        }

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Fragment fragment;
}
