/*
 * Coroutine context key that equals another only when both wrap the same ThreadLocal instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) :
        CoroutineContext.Key<CoroutineContext.Element>
