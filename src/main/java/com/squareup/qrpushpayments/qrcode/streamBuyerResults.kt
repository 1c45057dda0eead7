/*
 * Fetches polling settings once, then, after the initial delay, reruns collectBuyerResults on
 * every timer tick and every relay event, merged into one flow launched in the producer scope.
 * Timer ticks stop at the active polling deadline, while relay events are not bounded by it. A
 * failed settings request sends a single BuyerFailure and starts no polling.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import org.threeten.bp.Duration
import unnamed.BuyerFailure
import unnamed.BuyerResult
import unnamed.FailureNotification
import unnamed.PushPaymentStatusSettingsRequestBuilder
import unnamed.QrCodePollingSettings
import unnamed.SuccessNotification
import unnamed.toQrCodeError

@Suppress("RemoveRedundantCallsOfConversionMethods")
internal suspend fun ProducerScope<BuyerResult>.streamBuyerResults(
  worker: FindBuyerWorker
) {
  // With no ids there is nothing to poll, so no settings request is made and nothing is sent.
  if (worker.buyerIds.isEmpty()) {
    return
  }
  val request = PushPaymentStatusSettingsRequest(
      PushPaymentStatusSettingsRequestBuilder().buildUnknownFields()
  )
  val result = worker.repository.service.getPushPaymentStatusSettings(request).awaitSuccessOrFailure()
  when (result) {
    is SuccessNotification -> {
      val pollingSettings = result.response.polling_settings
      // Each field is forced non-null with !!, so a settings response missing any of them throws
      // here instead of polling.
      val settings = QrCodePollingSettings(
          Duration.ofMillis(pollingSettings.delay_to_first_poll_ms!!.toLong()),
          Duration.ofMillis(pollingSettings.poll_interval_ms!!.toLong()),
          Duration.ofMillis(pollingSettings.active_polling_duration_ms!!.toLong())
      )

      // Wait before the first poll.
      delay(settings.initialDelay.toMillis())

      val pollingFlow = flow<Unit> {
        emitUntilDeadline(
            worker,
            settings.duration,
            settings.pollingInterval
        )
      }

      // Also poll whenever the relay emits.
      val eventFlow = worker.buyerClient.relay.asFlow()

      // launchIn returns at once and polling lives on in this ProducerScope. Passes run one at a
      // time, because onEach handles each merged emission in turn.
      merge(pollingFlow, eventFlow)
          .onEach { collectBuyerResults(worker) }
          .launchIn(this)
    }
    is FailureNotification -> {
      send(BuyerFailure(result.result.toQrCodeError()))
    }
  }
}
