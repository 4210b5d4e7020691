package app.lock.prompt;

import bf.a_2;
import cf.g;

/**
 * Returns Class.getName of the class given at construction.
 */
public final class ClassNameLookup extends g implements a_2 {

    public ClassNameLookup(Class type) {
        super(type);
    }

    @Override
    public final Object a() {
        return ((Class) t).getName();
    }
}
