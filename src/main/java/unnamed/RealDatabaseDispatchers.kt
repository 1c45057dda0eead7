/*
 * Holds one coroutine context and one RxJava scheduler each for database writes and reads.
 */
package unnamed

import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

internal data class RealDatabaseDispatchers(
  override val forWrites: CoroutineContext,
  override val forReads: CoroutineContext,
  override val forWritesScheduler: Scheduler,
  override val forReadsScheduler: Scheduler
) : DatabaseDispatchers
