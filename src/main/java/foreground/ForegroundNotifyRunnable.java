/*
 * Puts the given service in the foreground with a notification. The service type is passed only on
 * Android Q (API 29) and later, where the three-argument startForeground exists.
 */
package foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    /**
     * Used only on Q and later; older versions ignore it.
     */
    public final int foregroundServiceType;

    public ForegroundNotifyRunnable(SystemForegroundService service,
                                    int notificationId,
                                    Notification notification,
                                    int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // startForeground requires a non-zero notification id.
            service.startForeground(
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else {
            service.startForeground(
                    notificationId,
                    notification);
        }
    }
}
