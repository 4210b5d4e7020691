/*
 * Builds a new PinLockBinding from five providers each time createResult runs. The first, third
 * and fifth providers are resolved at once and cast to PinLockStore, PinLockHandler and
 * PinLockOptions. The second and fourth are wrapped by LazyFactory.create and passed on
 * unresolved. Providers are called in constructor order, and a provider returning the wrong type
 * fails with ClassCastException.
 */
package app.lock.support;

import inject.LazyFactory;
import inject.LazyValue;
import inject.Provider;
import inject.ScopedProvider;

public final class CompositeProvider implements Provider {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override
    public final Object createResult() {
        Object firstResult = this.firstProvider.createResult();
        LazyValue secondLazy = LazyFactory.create(this.secondProvider);
        Object thirdResult = this.thirdProvider.createResult();
        LazyValue fourthLazy = LazyFactory.create(this.fourthProvider);
        Object fifthResult = this.fifthProvider.createResult();
        return new PinLockBinding((PinLockStore) firstResult, secondLazy, (PinLockHandler) thirdResult, fourthLazy, (PinLockOptions) fifthResult);
    }

    public CompositeProvider(Provider firstProvider, ScopedProvider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
