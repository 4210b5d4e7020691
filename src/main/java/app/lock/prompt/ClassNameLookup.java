/*
 * Bound to one Class when built; each invoke returns its fully qualified name, for example
 * java.lang.String.
 */
package app.lock.prompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class ClassNameLookup extends FunctionReference implements Function0 {

    public ClassNameLookup(Class type) {
        super(0, type);
    }

    @Override
    public final Object invoke() {
        return ((Class) receiver).getName();
    }
}
