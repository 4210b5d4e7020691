package app.lock.permission

import android.content.Context

/**
 * The auto-start helper under the name the FAQ, search and permission screens give it: every call
 * goes to [AutoStartHelper].
 */
class AppDependencies private constructor() {

    fun checkFeature(context: Context, open: Boolean) = AutoStartHelper.get().isAutoStartAvailable(context, open)

    fun shouldRequestPermission(context: Context, open: Boolean) = checkFeature(context, open)

    fun isAutoStartEnabled(context: Context, open: Boolean) = checkFeature(context, open)

    fun isAvailable(context: Context, open: Boolean) = checkFeature(context, open)

    fun show(context: Context) = AutoStartHelper.get().openAutoStartSettings(context)

    companion object {
        private val lazyInstance = lazy { AppDependencies() }

        fun getInstance() = lazyInstance.value

        fun get() = lazyInstance.value

        /** Opens the auto-start screen; [defaults] is the callers' default-argument mask, unused. */
        @JvmStatic
        fun openAutoStartSettings(dependencies: AppDependencies, context: Context, defaults: Int) {
            dependencies.show(context)
        }

        /** The same as [openAutoStartSettings]. */
        @JvmStatic
        fun requestPermission(dependencies: AppDependencies, context: Context, defaults: Int) {
            dependencies.show(context)
        }
    }
}
