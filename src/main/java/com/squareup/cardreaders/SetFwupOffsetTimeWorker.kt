/*
 * Workflow worker that sends a firmware update offset time to a card reader through
 * emitFwupOffsetTime, holding the messenger, the optional offset and a clock lambda as internal
 * fields.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.squareup.workflow1.Worker

internal class SetFwupOffsetTimeWorker(
  internal val cardReader: CardreaderMessenger,
  internal val offsetTime: LocalTime?
) : Worker<Any?> {
  internal val now: () -> LocalTime = { LocalTime.now() }

  /**
   * Two workers count as the same work when their offset times are equal, so a re-render with an
   * unchanged offset keeps the running worker.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SetFwupOffsetTimeWorker && otherWorker.offsetTime == offsetTime

  // Sends the offset to the reader and emits once it is sent (EmitFwupOffsetTime.kt).
  override fun run(): Flow<Any?> = flow { emitFwupOffsetTime(this@SetFwupOffsetTimeWorker) }

  companion object {
    internal val DAY_DURATION = 1.toDuration(DurationUnit.DAYS)
    internal val HALF_HOUR_DURATION = 30.toDuration(DurationUnit.MINUTES)
  }
}
