package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The batches of flag reads the flags' events processor collects (FlagReadsBatchProcessor, which
 * holds that a batch has no element: its reads' type has no values). No file gives a batch, so the
 * flow gives none. Written from its callers.
 */
object ReportTriggers {
  @JvmField
  val events: Flow<List<Any?>> = emptyFlow()
}
