package permission

/** The search screen's name for the overlay permission contract. */
typealias PermissionContract = app.lock.permission.OverlayContract
