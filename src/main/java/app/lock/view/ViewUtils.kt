@file:JvmName("ViewUtils")

package app.lock.view

import android.view.View
import extensions.setOnClick
import extensions.setVisibleOrGone

// The view helpers of extensions.ViewUtils under the names this package's callers use.

fun View.setVisible(visible: Boolean) {
    setVisibleOrGone(visible)
}

fun View.onClick(action: (View) -> Unit) {
    setOnClick(action)
}

fun setClickAction(view: View, action: (View) -> Unit) {
    view.setOnClick(action)
}
