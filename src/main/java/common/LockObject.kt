package common

/** A plain monitor object to synchronize on. */
class LockObject
