package app.lock.ui

/** Home's name for PermissionWatchTimer. */
typealias PermissionCheckTimer = PermissionWatchTimer
