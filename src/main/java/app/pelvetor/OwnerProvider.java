package app.pelvetor;

import androidx.fragment.app.p_2;

import bf.a_2;

import cf.j_2;

/**
 * Returns the fragment passed in, unchanged, on every call; it never creates a new one.
 */
public final class OwnerProvider extends j_2 implements a_2 {
    public final p_2 fragment;

    public OwnerProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
