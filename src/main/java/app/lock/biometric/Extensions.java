/*
 * Forwards lazy and observe to LifecycleExt unchanged, so callers get the same behaviour under
 * this class's name.
 */
package app.lock.biometric;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.LifecycleExt;

/**
 * LifecycleExt's lazy and observe helpers under the names this class's callers use.
 */
public final class Extensions {

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LifecycleExt.lazy(initializer);
    }

    /**
     * Null values are dropped inside LifecycleExt, not here.
     */
    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> action) {
        LifecycleExt.observe(owner, liveData, action);
    }
}
