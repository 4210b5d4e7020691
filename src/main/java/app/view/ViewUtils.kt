@file:JvmName("ViewUtils")

package app.view

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

// The app's small view helpers. Kotlin calls them as extensions (view.setVisible(true)), Java as
// statics of app.view.ViewUtils (ViewUtils.setVisible(view, true)).

/** Shortest time between two clicks that [setOnGuardedClick] lets through. */
private const val GUARD_INTERVAL_MS = 500L

/** VISIBLE when [visible], otherwise GONE, so the view takes no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible], otherwise INVISIBLE, so the view keeps its space in the layout. */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Runs [action] with the clicked view on every click. */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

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

/**
 * Looks for [id] in each direct child of [rootView] and its subtree, the root itself left out.
 * Null when [rootView] is not a ViewGroup or no child holds the id.
 */
fun findChildViewById(rootView: View, id: Int): View? {
    if (rootView !is ViewGroup) return null
    for (i in 0 until rootView.childCount) {
        val view = rootView.getChildAt(i).findViewById<View>(id)
        if (view != null) return view
    }
    return null
}

/** A TextWatcher that hands the text to [onChanged] after each change. */
class TextWatcherAdapter(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString().orEmpty())
    }
}
