package support

import android.content.Intent
import app.lock.support.AppUtils

/** The usage-access settings screen for [packageName]; see AppUtils.createUsageAccessIntent. */
fun createUsageAccessIntent(packageName: String): Intent = AppUtils.createUsageAccessIntent(packageName)
