package common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import app.common.LifecycleExt;

/**
 * LifecycleExt's observe helper under the name this class's callers use.
 */
public final class LiveDataObserver {

    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> action) {
        LifecycleExt.observe(owner, liveData, action);
    }
}
