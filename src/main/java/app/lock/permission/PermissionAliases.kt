package app.lock.permission

// Other names the screens use for these classes.

typealias AutoStartContract = OverlayContract

typealias PermissionDialog = PermissionRequestFragment

typealias PermissionManager = BatteryOptimizationHelper
