package applock.prefs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type argument of a subclass, as a field: new TypeToken<X>() {}.type is X, as is a named
 * token's (LockedAppsToken ...), for Gson to parse AppLockStore's stored values with.
 */
public abstract class TypeToken<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
