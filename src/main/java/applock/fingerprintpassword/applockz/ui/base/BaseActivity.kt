package applock.fingerprintpassword.applockz.ui.base

/** The screens' base activity under the name some of them import. */
typealias BaseActivity = app.lock.prompt.BaseActivity
