package app.pelvetor;

import androidx.fragment.app.p_2;
import androidx.lifecycle.g;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;

import cf.i_2;
import cf.j_2;

import bf.a_2;

import app.lock.support.u0_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final p_2 fragment;
    public final se.c_2 ownerLazy;

    @Override
    public final Object a() {
        l0_2 owner = u0_2.c(this.ownerLazy);
        g ownerWithDefaultProvider;
        if (owner instanceof g) {
            ownerWithDefaultProvider = (g) owner;
        } else {
            ownerWithDefaultProvider = null;
        }
        i0_2.b_2 defaultProviderFactory;
        // The owner's own e() factory wins. The fragment's e() is used when the owner is not a g
        // or its e() returns null. When ownerLazy yields the fragment itself, both sources are the
        // same object.
        if (ownerWithDefaultProvider == null || (defaultProviderFactory = ownerWithDefaultProvider.e()) == null) {
            defaultProviderFactory = this.fragment.e();
        }
        i_2.e(defaultProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultProviderFactory;
    }

    public ViewModelFactoryProvider(p_2 fragment, se.c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
