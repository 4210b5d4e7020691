package app.lock.biometric;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.common.LifecycleExt;

/**
 * LifecycleExt's lazy helper under the names this class's callers use.
 */
public final class LazyFactory {

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LifecycleExt.lazy(initializer);
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LifecycleExt.lazy(initializer);
    }
}
