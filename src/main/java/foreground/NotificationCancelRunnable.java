/*
 * Cancels one notification by id through the system NotificationManager taken from the given
 * service; cancelling an id that is not shown has no effect.
 */
package foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationCancelRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public NotificationCancelRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
