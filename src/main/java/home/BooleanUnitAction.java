/*
 * A one-argument Kotlin function object that unboxes a Boolean and returns Unit. One shared
 * instance is exposed under two field names.
 */
package home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BooleanUnitAction extends Lambda implements Function1 {
    public static final BooleanUnitAction INSTANCE = new BooleanUnitAction();
    public static final BooleanUnitAction instance = INSTANCE;

    public BooleanUnitAction() {
        super(1);
    }
    @Override
    public final Object invoke(Object granted) {
        ((Boolean) granted).booleanValue();
        return Unit.INSTANCE;
    }
}
