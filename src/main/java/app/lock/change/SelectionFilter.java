/*
 * Kotlin one-argument function that takes the current list of PIN entry items and, while the
 * owning ChangeLockFragment accepts input, copies the entered items into its pinList and ends
 * input once enough are entered.
 */
package app.lock.change;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.data.ItemEnterPin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionFilter extends Lambda implements Function1 {
    public final ChangeLockFragment owner;

    public SelectionFilter(ChangeLockFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        ChangeLockFragment owner = this.owner;
        // With input disabled the list is ignored and pinList keeps its previous contents.
        if (owner.isInputEnabled) {
            // Cleared first so repeated calls rebuild pinList instead of adding to it.
            owner.pinList.clear();
            int enablePin = 0;
            for (ItemEnterPin entity : (List<ItemEnterPin>) list) {
                if (entity.isEnterPin) {
                    owner.pinList.add(entity);
                    enablePin++;
                }
            }
            // Four or more entered items call onInputComplete, e.g. four items with isEnterPin
            // true give enablePin = 4; this is skipped while confirming.
            if (enablePin > 3 && !owner.isConfirming) {
                owner.onInputComplete();
            }
        }
        return Unit.INSTANCE;
    }
}
