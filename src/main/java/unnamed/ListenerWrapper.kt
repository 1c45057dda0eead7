/*
 * Pairs a SetObserver with an Executor as one value with data-class equality.
 */
package unnamed

import java.util.concurrent.Executor

data class ListenerWrapper(
    val listener: SetObserver,
    val executor: Executor,
)
