package app.lock.prompt

/** The consent flow's name for the handler that sets the loading flag and passes the result on. */
typealias BooleanResultHandlerB = BooleanUnitActionResultHandler
