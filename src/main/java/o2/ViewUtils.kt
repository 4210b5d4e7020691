@file:JvmName("ViewUtils")

package o2

import android.view.View
import extensions.onClick
import extensions.setVisibleOrGone

// The view helpers of extensions.ViewUtils under the names this package's callers use.

fun View.setVisible(visible: Boolean) {
    setVisibleOrGone(visible)
}

fun View.setOnClick(action: (View) -> Unit) {
    onClick(action)
}

fun setViewVisibility(view: View, visible: Boolean) {
    view.setVisibleOrGone(visible)
}

fun setOnClickListener(view: View, action: (View) -> Unit) {
    view.onClick(action)
}
