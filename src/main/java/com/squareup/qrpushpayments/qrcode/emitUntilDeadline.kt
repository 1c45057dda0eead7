/*
 * Drives the polling ticker: the deadline is fixed once from the worker's scheduler clock, and the
 * check runs before each emit, so a zero duration emits nothing.
 */
package com.squareup.qrpushpayments.qrcode

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.Duration

/**
 * Emits `Unit` every [interval] until [duration] has passed.
 */
internal suspend fun FlowCollector<Unit>.emitUntilDeadline(
  worker: FindBuyerWorker,
  duration: Duration,
  interval: Duration
) {
  val endTime = worker.scheduler.now().plus(duration)
  while (worker.scheduler.now() < endTime) {
    emit(Unit)
    delay(interval.toMillis())
  }
}
