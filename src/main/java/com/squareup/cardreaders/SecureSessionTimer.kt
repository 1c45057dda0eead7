/*
 * Emits session events against an expiry: a time update with the remaining seconds roughly once a
 * minute, and an expired event on each one-second tick once the expiry has passed. With null
 * details it returns without emitting anything; otherwise it loops until the collecting coroutine
 * is cancelled, which the delay call honours.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReaderSessionEvent as SessionEvent
import unnamed.ReaderSessionExpiredEvent as SessionExpiredEvent
import unnamed.SessionTimeUpdatedEvent

internal class SecureSessionTimer(private val expirationDetails: ExpirationDetails?, private val workflow: RealStoreAndForwardSecureSessionWorkflow) {

  suspend operator fun invoke(collector: FlowCollector<SessionEvent>) {
    expirationDetails?.let { expirationDetails ->
      // Ticks once a second; the remaining time is published when the counter wraps to 0, once a minute.
      var iteration = 1
      while (true) {
        if (iteration == 0) {
          val remainingTimeMillis =
            expirationDetails.expirationTimeMillis - workflow.sessionTimer.currentTimeMillis()
          // Negative remainders are clamped to 0; for example, an expiry of 120,500 ms at 60,000
          // ms leaves 60,500 ms, which truncates to 60 s.
          val remainingTimeSeconds = if (remainingTimeMillis < 0) 0L else remainingTimeMillis / 1_000
          val sessionTimeUpdatedEvent = expirationDetails.let { expirationDetails ->
            SessionTimeUpdatedEvent(
              ExpirationDetails(
                expirationDetails.initialGrantTimeMillis,
                expirationDetails.expirationTimeMillis,
                remainingTimeSeconds,
                expirationDetails.sessionDuration
              )
            )
          }
          collector.emit(sessionTimeUpdatedEvent)
        }
        if (workflow.sessionTimer.currentTimeMillis() >= expirationDetails.expirationTimeMillis) {
          collector.emit(SessionExpiredEvent)
        }
        delay(1_000)
        // Because the counter starts at 1, it first reaches 0 after 59 ticks, so the first update
        // arrives about 59 s in.
        iteration = (iteration + 1) % 60
      }
    }
  }
}
