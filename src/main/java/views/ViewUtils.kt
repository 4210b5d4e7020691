/*
 * JvmName compiles these top-level functions into a class called ViewUtils. setVisible, show and
 * setVisibleOrGone all call setVisibleOrGone, while setVisibleOrInvisible calls setInvisible
 * instead.
 */
@file:JvmName("ViewUtils")

package views

import android.view.View
import extensions.onClick
import extensions.setInvisible
import extensions.setVisibleOrGone

// The view helpers of extensions.ViewUtils under the names this package's callers use.

fun setVisible(view: View, visible: Boolean) {
    view.setVisibleOrGone(visible)
}

fun show(view: View, visible: Boolean) {
    view.setVisibleOrGone(visible)
}

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.setVisibleOrGone(visible)
}

fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.setInvisible(visible)
}

fun setOnClick(view: View, action: (View) -> Unit) {
    view.onClick(action)
}
