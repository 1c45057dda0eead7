package unnamed

import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

/**
 * Where a database is read and written: the coroutine contexts and the rxjava schedulers on the
 * same threads (`RealDatabaseDispatchers`, built by `DatabaseDispatcherFactory`). Written from its
 * callers.
 */
interface DatabaseDispatchers {
  val forWrites: CoroutineContext
  val forReads: CoroutineContext
  val forWritesScheduler: Scheduler
  val forReadsScheduler: Scheduler
}
