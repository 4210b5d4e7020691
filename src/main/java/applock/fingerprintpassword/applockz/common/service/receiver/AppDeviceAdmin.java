package applock.fingerprintpassword.applockz.common.service.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device-admin component behind "prevent uninstall" (res/xml/device_admin.xml). Settings
 * activates and removes it through DevicePolicyManager; it needs no callbacks of its own.
 */
public final class AppDeviceAdmin extends DeviceAdminReceiver {
}
