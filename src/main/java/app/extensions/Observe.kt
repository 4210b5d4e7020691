package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.common.LifecycleExt

/** Hands each non-null value of [liveData] to [action] while this owner is at least started. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    LifecycleExt.observe(this, liveData, action)
}
