package app.lock.biometric

/** Home's name for AppUtils' permission and network checks. */
typealias PermissionUtils = AppUtils
