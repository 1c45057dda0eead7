package unnamed

/**
 * Holds a native reader object's address (the SWIG pointer that the lcr JNI calls return and take). Written from
 * its callers: the feature handlers keep their feature's address here once its initialize call gives a non-zero
 * one, built as `NativeHandle(address)` or as `NativeHandle()` with `pointer` set after.
 */
class NativeHandle(@JvmField var pointer: Long = 0L)
