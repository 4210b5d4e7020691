/*
 * Creates `Handler`s for a `Looper` whose messages are posted as asynchronous where the platform
 * allows it. On API 28 and above, `Handler.createAsync` is invoked by reflection. Below that,
 * reflection looks up the three-argument constructor that takes an async flag, falling back to a
 * plain `Handler` when it is absent. The object's initializer uses this to build a coroutine
 * dispatcher on the main looper.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as BaseDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerFactory {
    @Volatile
    @Suppress("UNUSED")
    private var choreographer: Choreographer? = null

    /**
     * `runCatching` turns any reflection failure into null rather than letting it escape the
     * object's initialization.
     */
    init {
        // Main-thread dispatcher, or null when its handler cannot be created
        val dispatcher: BaseDispatcher? =
            runCatching { HandlerBackedDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /** A coroutine dispatcher that posts to [handler]. */
    private fun HandlerBackedDispatcher(handler: Handler): BaseDispatcher = handler.asCoroutineDispatcher()

    fun createHandler(
        looper: Looper,
    ): Handler {
        // `createAsync` exists only from API 28, which is why the version check comes before the
        // reflective lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class
                .java
                .getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                .invoke(
                    null,
                    looper
                ) as Handler
        }

        // The trailing boolean parameter is the async flag, and `newInstance` below passes true
        // for it.
        val handlerConstructor = try {
            Handler::class
                .java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (err: NoSuchMethodException) {
            // If the constructor is missing, a plain synchronous `Handler` is returned instead.
            return Handler(looper)
        }

        // The callback is null. Reflection errors other than a missing constructor propagate to
        // the caller.
        return handlerConstructor.newInstance(looper,null,true)
    }
}
