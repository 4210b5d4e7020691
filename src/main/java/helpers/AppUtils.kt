package helpers

/** Settings' name for the permission and network checks of app.lock.biometric.AppUtils. */
typealias AppUtils = app.lock.biometric.AppUtils
