package unnamed

/**
 * Loads a value on the calling thread. Written from its caller, DispatchTask 2, which runs it and hands
 * the value, or the error it threw, to a LoadCallback on a handler's thread (CallbackTask 3 and 4).
 */
fun interface AsyncLoader {
  fun load(): Any?
}
