package unnamed

/**
 * Told what an AsyncLoader gave: its value, or the error it threw. Written from its caller, CallbackTask.
 */
interface LoadCallback {
  fun onLoaded(value: Any?)

  fun onLoadFailed(error: Throwable)
}
