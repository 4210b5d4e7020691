/*
 * Shared no-op callback for native ad results. invoke only casts its argument to NativeAd and
 * returns Unit, so an argument that is not a NativeAd throws ClassCastException.
 */
package app.lock;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

public final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult instance = new IgnoreResult();
    /** The same instance, as the native ad loaders name it. */
    public static final IgnoreResult INSTANCE = instance;

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        return Unit.INSTANCE;
    }
}
