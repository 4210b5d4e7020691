package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat's permission check under the name BaseLockFragment calls. */
object ContextCompatHolder {
    fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}
