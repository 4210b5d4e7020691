/*
 * Receives a value as an Object and, only while the app may draw overlays, passes it as a package
 * name to the service's onAppForeground. Otherwise the value is dropped.
 */
package app.lock.usage;

import android.content.Context;
import android.provider.Settings;

import applock.fingerprintpassword.applockz.common.service.AppLockerService;

import reactive.ResultConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundAppConsumer implements ResultConsumer {
    public final AppLockerService service;

    public ForegroundAppConsumer(AppLockerService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any non-String value. An empty string is
        // forwarded like any other name.
        String foregroundAppPackage = (String) obj;
        int unused = AppLockerService.NONE;
        AppLockerService appLockerService = this.service;
        Intrinsics.checkNotNullParameter(appLockerService, "this$0");
        Context applicationContext = appLockerService.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Checked on every value rather than once, so revoking the overlay permission at runtime
        // stops forwarding without restarting the consumer.
        if (Settings.canDrawOverlays(applicationContext)) {
            Intrinsics.checkNotNullExpressionValue(foregroundAppPackage, "foregroundAppPackage");
            appLockerService.onAppForeground(foregroundAppPackage);
        }
    }
}
