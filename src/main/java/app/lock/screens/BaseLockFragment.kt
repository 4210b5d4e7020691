package app.lock.screens

/**
 * BaseActivity's name for the screens it shows, BaseLockFragment<*>: the screens' base class. The
 * type argument changes nothing.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseLockFragment<T> = app.lock.prompt.BaseLockFragment
