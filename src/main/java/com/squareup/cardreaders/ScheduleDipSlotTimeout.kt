/*
 * Waits for the faulty dip slot timeout taken from a feature flag, then logs a timeout event and
 * sends the reader a message to disable its dip slot.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.featureflags.RealFeatureFlagsClient
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

import unnamed.DipSlotOverrideTimeoutEvent
import unnamed.FaultyDipSlotTimeout

internal class ScheduleDipSlotTimeout(private val workflow: DipSlotOverrideWorkflow) {
  suspend fun run(
  ) {
    with(workflow) {
      // The timeout is read once and used for both the delay and the logged event.
      val timeoutMinutes = (stateStore as RealFeatureFlagsClient).flowFor(FaultyDipSlotTimeout.INSTANCE)
        .value as Int
      // Suspends the calling coroutine for the flag's value in minutes. If that coroutine is
      // cancelled during the wait, neither the log nor the disable message happens.
      delay(
        timeoutMinutes
          .minutes,
      )
      // Converts to a Duration and back, so a flag of 5 is logged as minutes = 5L.
      val configuredMinutes = timeoutMinutes
        .minutes.toLong(DurationUnit.MINUTES)

      overrideTimer.log(DipSlotOverrideTimeoutEvent(minutes = configuredMinutes))
      (readerConnection as CardreaderMessenger).send(
        PaymentFeatureMessage.DisableDipSlot,
      )
    }
  }
}
