/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner. PelveTorFragment wraps
 * this in a Lazy so the owner is resolved once, on first use.
 */
package app.pelvetor;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ParentProvider(OwnerProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
