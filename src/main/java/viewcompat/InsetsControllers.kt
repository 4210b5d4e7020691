package viewcompat

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

// The insets controllers BaseActivity picks by API level. WindowCompat hands back the compat
// controller, which itself chooses the implementation for the running API level.

@Suppress("FunctionName")
fun InsetsControllerImpl30(window: Window) = WindowCompat.getInsetsController(window, window.decorView)

@Suppress("FunctionName")
fun InsetsControllerImpl26(window: Window, view: View) = WindowCompat.getInsetsController(window, view)

@Suppress("FunctionName")
fun InsetsControllerImpl20(window: Window, view: View) = WindowCompat.getInsetsController(window, view)
