package viewcompat

import android.view.WindowInsets
import android.view.WindowInsetsController

/** From API 30: hides the navigation bars through the window's own insets controller. */
object WindowInsetsApi30 {
    fun applyTo(controller: WindowInsetsController) = controller.hide(WindowInsets.Type.navigationBars())
}
