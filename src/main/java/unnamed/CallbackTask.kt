package unnamed

/**
 * Hands an AsyncLoader's outcome to its callback on the thread it is posted to: kind 3 the value, kind 4
 * the error it threw. A null callback is told nothing. Written from its caller, DispatchTask 2.
 */
class CallbackTask(private val callback: LoadCallback?, private val outcome: Any?, private val kind: Byte) : Runnable {
  override fun run() {
    when (kind.toInt()) {
      3 -> callback?.onLoaded(outcome)
      else -> callback?.onLoadFailed(outcome as Throwable)
    }
  }
}
