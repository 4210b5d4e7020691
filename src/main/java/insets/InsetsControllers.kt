/*
 * Wrappers that build the viewcompat insets controllers for a window: the API 30 one needs only
 * the window, while the API 26 and legacy ones also take a view.
 */
package insets

import android.view.View
import android.view.Window
import viewcompat.InsetsControllerImpl20
import viewcompat.InsetsControllerImpl26
import viewcompat.InsetsControllerImpl30

// BaseLockFragment's names for the insets controllers BaseActivity picks by API level.

@Suppress("FunctionName")
fun InsetsControllerApi30(window: Window) = InsetsControllerImpl30(window)

@Suppress("FunctionName")
fun InsetsControllerApi26(window: Window, view: View) = InsetsControllerImpl26(window, view)

@Suppress("FunctionName")
fun InsetsControllerLegacy(window: Window, view: View) = InsetsControllerImpl20(window, view)
