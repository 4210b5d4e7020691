/*
 * Stateless Function1 shared through INSTANCE: it builds an "==> onLoadResumeOpenAds:" message
 * from its Boolean, passes it only to a non-null check and returns Unit; LockScreenListener
 * registers it on Recent Apps.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnHideResumeAdsLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OnHideResumeAdsLogger INSTANCE = new OnHideResumeAdsLogger();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("==> onLoadResumeOpenAds: " + ((Boolean) obj).booleanValue(), "message");
        return Unit.INSTANCE;
    }

    public OnHideResumeAdsLogger() {
        super(1);
    }
}
