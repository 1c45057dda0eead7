package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureMessage
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.Duration

/**
 * Send the FWUP offset time to the reader.
 *
 * See [SetFwupOffsetTimeWorker].
 */
internal suspend fun FlowCollector<Unit>.emitFwupOffsetTime(worker: SetFwupOffsetTimeWorker) {
  // Without an offset time, 0 seconds is sent.
  val offsetTimeSeconds = worker.offsetTime?.let { offsetTime ->
    with(Duration.between(worker.now(), offsetTime)) {
      // Negative means the time already passed today: now 20:00, offset 08:00 gives -12h, wrapped
      // to 12h = 43200 seconds.
      val durationUntilFireUpTime = if (isNegative) plusHours(24L) else this
      // A negative offset wraps to the next day; if that leaves it too close to a full day, send 1 second instead.
      if (isNegative && durationUntilFireUpTime.seconds > (SetFwupOffsetTimeWorker.DAY_DURATION - SetFwupOffsetTimeWorker.HALF_HOUR_DURATION).toLong(DurationUnit.SECONDS)) 1L else durationUntilFireUpTime.seconds
    }
  } ?: 0L
  val offsetTimeMessage = PowerFeatureMessage.SetFwupOffsetTime(offsetTimeSeconds)

  worker.cardReader.send(offsetTimeMessage)
  // Emits only after the message has been sent.
  emit(Unit)
}
