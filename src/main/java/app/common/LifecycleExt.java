package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The lazy and observe helpers the screens call. observe hands each non-null value to the action
 * while owner is at least started; a null value (a consumed event) is not handed on.
 */
public final class LifecycleExt {

    private LifecycleExt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> action) {
        liveData.observe(owner, value -> {
            if (value != null) {
                action.invoke(value);
            }
        });
    }
}
