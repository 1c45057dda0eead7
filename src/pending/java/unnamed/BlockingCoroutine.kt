package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
  parentContext: CoroutineContext,
  @JvmField val thread: Thread,
  @JvmField val eventLoop: EventLoop?
) : CoroutineBase<T>(parentContext, true, true) {

  /**
   * Unparks the waiting thread so it sees completion. Completing on that thread itself needs no
   * wake-up.
   */
  override fun afterCompletion(state: Any?) {
    // wake up blocked thread
    if (Thread.currentThread() != thread)
      LockSupport.unpark(thread)
  }
}
