package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references (kotlin.jvm.internal.Reflection) under the name its Java callers use.
 */
public final class ClassRefs {

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    private ClassRefs() {
    }
}
