package app.lock.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.common.LifecycleExt

/** Hands each non-null value of [liveData] to [action] while [owner] is at least started. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    LifecycleExt.observe(owner, liveData, action)
}

/** The same for the lifetime of this fragment's view. */
fun <T> Fragment.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    LifecycleExt.observe(viewLifecycleOwner, liveData, action)
}
