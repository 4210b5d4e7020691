package b0

import android.content.Context
import device.DeviceChecks

/** Home's name for the overlay guide's device checks, which stand in device.DeviceChecks. */
object PlatformChecks {
    fun isSpecialDevice() = DeviceChecks.skipsOverlayGuide()
    fun isLegacyDevice() = DeviceChecks.supportsOverlayGuide()
    fun hasUsageAccess(context: Context) = DeviceChecks.canShowOverlayGuide(context)
    fun needsOverlayRedirect() = DeviceChecks.canLaunchGuideDirectly()
}
