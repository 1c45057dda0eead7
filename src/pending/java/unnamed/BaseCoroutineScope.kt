/*
 * Abstract coroutine scope carrying a state of type T; subclasses dispatch actions, await a
 * payment sheet result and handle events.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

public abstract class BaseCoroutineScope<T : Any>(public val state: T) : CoroutineScope {

  public abstract fun dispatch(action: OpenPayAction, continuation: ContinuationImpl): Any?

  public abstract suspend fun awaitResult(): PaymentSheetResult?

  public abstract suspend fun handleEvent(event: OpenPaySheetEvent)
}
