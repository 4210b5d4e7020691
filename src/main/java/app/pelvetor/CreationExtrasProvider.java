package app.pelvetor;

import androidx.lifecycle.g;
import androidx.lifecycle.l0_2;

import cf.j_2;

import bf.a_2;

import app.lock.support.u0_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final se.c_2 ownerLazy;

    @Override
    public final Object a() {
        l0_2 owner = u0_2.c(this.ownerLazy);
        g ownerWithExtras;
        if (owner instanceof g) {
            ownerWithExtras = (g) owner;
        } else {
            ownerWithExtras = null;
        }
        // Owners that are not a g, and g owners whose f() returns null, both fall back to
        // h1.a_2.a_3.b, so the result is never null.
        h1.a_2 defaultCreationExtras = null;
        if (ownerWithExtras != null) {
            defaultCreationExtras = ownerWithExtras.f();
        }
        return defaultCreationExtras == null ? h1.a_2.a_3.b : defaultCreationExtras;
    }

    public CreationExtrasProvider(se.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
