package applock.fingerprintpassword.applockz.common.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import applock.fingerprintpassword.applockz.common.service.AppLockerService;

/**
 * Gets the broadcast AppLockerService sends when it starts, is destroyed or its task is removed, and
 * starts the service again (as a foreground service from Android O on) unless it is still running.
 */
public final class RestartServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppLockerService.running) {
            return;
        }
        try {
            ContextCompat.startForegroundService(context, new Intent(context, AppLockerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
