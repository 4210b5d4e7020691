package app.pelvetor;

import androidx.lifecycle.l0_2;

import bf.a_2;

import cf.j_2;

public final class ParentProvider extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ParentProvider(OwnerProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object a() {
        // Passes through the wrapped producer's result. The cast throws ClassCastException if that
        // result is not an l0_2.
        return (l0_2) this.ownerProducer.a();
    }
}
