package biometric

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.common.LifecycleExt
import app.lock.biometric.AppUtils

// The permission check and the observe helper under the names their callers import.

/** See AppUtils.canUseUsageStatsAndOverlay. */
fun canUseUsageStatsAndOverlay(context: Context): Boolean = AppUtils.canUseUsageStatsAndOverlay(context)

/** Hands each non-null value of [liveData] to [action] while this owner is at least started. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    LifecycleExt.observe(this, liveData, action)
}
