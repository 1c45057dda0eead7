package unnamed

import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

/**
 * Builds a database's dispatchers, its threads named after [name] (`DatabaseDispatcherFactory`,
 * which the tree also names `DispatchersFactory`). Written from its callers.
 */
interface DispatcherFactory {
  fun createDispatchers(
    name: String,
    isSqliteWalEnabled: Boolean,
    ioContext: CoroutineContext?,
    ioScheduler: Scheduler?
  ): DatabaseDispatchers
}
