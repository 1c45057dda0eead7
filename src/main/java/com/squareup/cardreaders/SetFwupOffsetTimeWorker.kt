package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalTime
import unnamed.Worker2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SetFwupOffsetTimeWorker(
  internal val cardReader: CardreaderMessenger,
  internal val offsetTime: LocalTime?
) : Worker2<Any?> {
  internal val now: () -> LocalTime = { LocalTime.now() }

  /**
   * Workers with equal offset times, including both null, count as the same work.
   */
  override fun doesSameWorkAs(otherWorker: Worker2<*>): Boolean =
    otherWorker is SetFwupOffsetTimeWorker && otherWorker.offsetTime == offsetTime

  override fun run(): Flow<Any?> = flow {
    // With no offset time, the flow completes without emitting.
    val target = offsetTime ?: return@flow
    // Time from now until the next occurrence of the target time.
    var untilTarget = (target.toSecondOfDay() - now().toSecondOfDay()).toDuration(DurationUnit.SECONDS)
    // A target already passed today wraps to tomorrow. For example, a target of 01:00 at 23:00
    // gives -22h, and adding one day gives 2h.
    if (untilTarget.isNegative()) untilTarget += DAY_DURATION
    emit(untilTarget)
  }

  companion object {
    internal val DAY_DURATION = 1.toDuration(DurationUnit.DAYS)
    internal val HALF_HOUR_DURATION = 30.toDuration(DurationUnit.MINUTES)
  }
}
