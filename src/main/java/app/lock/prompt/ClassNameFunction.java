/*
 * Zero-argument function reference bound to a Class; invoke returns that class's name from
 * getName.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class ClassNameFunction extends FunctionReference implements Function0 {

    public ClassNameFunction(Class type) {
        super(0, type);
    }

    @Override
    public final Object invoke() {
        return ((Class) receiver).getName();
    }
}
