package app.locktype;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment as the view model owner for the lazy chain.
 */
public final class FragmentProvider extends cf.j_2 implements bf.a_2 {

    public final Fragment fragment;

    @Override
    public final Object a() {

        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
