package app.lock;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

public final class IgnoreResultAlt extends Lambda implements Function1 {
    public static final IgnoreResultAlt instance = new IgnoreResultAlt();

    public IgnoreResultAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        return kotlin.Unit.INSTANCE;
    }
}
