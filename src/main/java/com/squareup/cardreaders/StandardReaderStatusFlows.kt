package com.squareup.cardreaders

import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.scan

/**
 * The reader status workflow's two merged flow steps (its `CombinedRuleFlow(.., 12)`/`TransformingFlow(9, ..)`
 * and `TransformingFlow(10, ..)` with the scrambled sampling): the nicknames the store reports for the
 * workflow's reader, and the rolling RSSI window, sampled every [period]. Written from their callers.
 */
internal fun nicknamesFor(events: Flow<Pair<*, *>>, workflow: StandardReaderStatusWorkflow): Flow<String> =
  flow<Pair<*, *>> { events.collect(StandardReaderStatusFilterCollector(this, workflow)) }
    .map { it.second as String }

@OptIn(FlowPreview::class)
@JvmName("rssiWindow")
internal fun rssiWindow(readings: Flow<Number>, size: Int, period: Duration): Flow<List<Int>> {
  val buffer = StandardReaderStatusWorkflowRollingBuffer2(size)
  return readings.scan(emptyList<Number?>()) { list, item -> buffer(list, item) }
    .map { list -> list.mapNotNull { it?.toInt() } }
    .sample(period)
}
