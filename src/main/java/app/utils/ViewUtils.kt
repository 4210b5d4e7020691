package app.utils

import android.view.View
import extensions.onClick
import extensions.setInvisible
import extensions.setVisibleOrGone

// The view helpers of extensions.ViewUtils under the names this package's callers use.

fun setVisible(view: View, visible: Boolean) {
    view.setVisibleOrGone(visible)
}

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.setVisibleOrGone(visible)
    }

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        view.setVisibleOrGone(visible)
    }

    @JvmStatic
    fun setViewShown(view: View, visible: Boolean) {
        view.setInvisible(visible)
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.onClick(action)
    }

    @JvmStatic
    fun setOnClickListener(view: View, action: (View) -> Unit) {
        view.onClick(action)
    }
}
