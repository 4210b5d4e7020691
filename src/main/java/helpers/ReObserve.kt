package helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes liveData for the fragment's view lifetime, first dropping the observers an earlier view
 * of the same fragment left on it.
 */
fun <T> Fragment.reObserve(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.removeObservers(viewLifecycleOwner)
    liveData.observe(viewLifecycleOwner) { observer(it) }
}
