package app.lock.prompt;

import bf.a_2;
import cf.g;

/**
 * Returns Class.getName of the class passed to the constructor.
 */
public final class ClassNameFunction extends g implements a_2 {

    public ClassNameFunction(Class type) {
        super(type);
    }

    @Override
    public final Object a() {
        return ((Class) t).getName();
    }
}
