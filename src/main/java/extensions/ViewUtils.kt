@file:JvmName("ViewUtils")

package extensions

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View

// The app's small view helpers. Kotlin calls them as extensions (view.setVisible(true)), Java as
// statics of extensions.ViewUtils (ViewUtils.setVisible(view, true)). The ViewUtils classes of other
// packages hand on to them under the names their callers use.

/** Shortest time between two clicks that [setOnGuardedClick] lets through. */
private const val GUARD_INTERVAL_MS = 500L

/** VISIBLE when [visible], otherwise GONE, so the view takes no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Same as [setVisible]. */
fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

/** Same as [setVisible]. */
fun View.showIf(visible: Boolean) = setVisible(visible)

/** VISIBLE when [visible], otherwise INVISIBLE, so the view keeps its space in the layout. */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Same as [setVisibleOrInvisible]. */
fun View.setInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

/** Runs [action] with the clicked view on every click. */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Same as [setOnClick]. */
fun View.onClick(action: (View) -> Unit) = setOnClick(action)

/**
 * Like [setOnClick], but a click that comes less than [GUARD_INTERVAL_MS] after the last one
 * let through is dropped, so a double tap runs [action] once.
 */
fun View.setOnGuardedClick(action: (View) -> Unit) {
    var lastClickAt: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickAt
        if (last == null || now - last >= GUARD_INTERVAL_MS) {
            lastClickAt = now
            action(it)
        }
    }
}

/** Sets the background from a drawable resource. */
fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
}

/** A TextWatcher that hands the text to [onChanged] after each change. */
class TextWatcherAdapter(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString().orEmpty())
    }
}
