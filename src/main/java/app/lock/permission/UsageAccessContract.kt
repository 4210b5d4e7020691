/*
 * Launches a fixed Intent given at construction and turns its outcome into the current usage-stats
 * grant instead of the activity's result code. createIntent ignores its input and context.
 * parseResult checks the app op again with the stored context.
 */
package app.lock.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

class UsageAccessContract(
    private val context: Context,
    private val intent: Intent
) : ActivityResultContract<Int, Int?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return this.intent
    }

    /**
     * resultCode and the returned intent are never read; a denied op, any mode but MODE_ALLOWED,
     * or a missing package entry gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        var granted = false
        try {
            val context = this.context
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val uid = applicationInfo.uid
            val packageName = applicationInfo.packageName
            granted = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            granted = false
        }
        // 123 only when usage access is now granted, whatever the activity returned
        return when {
            granted -> 123
            else -> null
        }
    }
}
