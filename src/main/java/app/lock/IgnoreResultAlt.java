/*
 * A separate no-op native ad callback with the same behaviour: its argument is cast to NativeAd
 * and dropped, and Unit is returned. Both static fields hold one object.
 */
package app.lock;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

public final class IgnoreResultAlt extends Lambda implements Function1 {
    public static final IgnoreResultAlt instance = new IgnoreResultAlt();
    /** The same instance, as the native ad loaders name it. */
    public static final IgnoreResultAlt INSTANCE = instance;

    public IgnoreResultAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        return Unit.INSTANCE;
    }
}
