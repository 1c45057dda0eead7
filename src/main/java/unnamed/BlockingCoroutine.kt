/*
 * Coroutine that records the thread blocked waiting for its result and unparks that thread on
 * completion, unless completion already runs on it. The file-level suppressions allow extending
 * internal kotlinx.coroutines classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.InternalCoroutinesApi

class BlockingCoroutine<T>(
  parentContext: CoroutineContext,
  @JvmField val thread: Thread,
  @JvmField val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

  override fun afterCompletion(state: Any?) {
    // wake up blocked thread
    if (Thread.currentThread() != thread)
      LockSupport.unpark(thread)
  }
}
