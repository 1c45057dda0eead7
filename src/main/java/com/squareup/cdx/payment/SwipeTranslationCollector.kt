/*
 * Answers each swipe translation request from a reader by taking the oldest pending swipe from the
 * forwarder's shared queue and sending the swipe data to the translator. Translated bytes go back
 * to that reader as ProcessTranslatedSwipeData. When the service fails or returns nothing, the
 * failure is logged and the queued swipe is emitted with the reader on the forwarder's events.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.ConnectedReader
import com.squareup.protos.enigma.SwipeTranslationRequest
import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString.Companion.toByteString
import unnamed.ConnectedSmartCardreader
import unnamed.FailureNotification
import unnamed.SuccessNotification
import unnamed.SwipeForwardingEvent

class SwipeTranslationCollector(
  private val forwarder: RealR4SwipeForwarder
) : FlowCollector<Pair<ConnectedReader, PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest>> {
  override suspend fun emit(value: Pair<ConnectedReader, PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest>) {
    val (reader, response) = value
    // The forwarder's lock guards the shared queue; removeFirst pairs this request with the oldest
    // queued swipe, and an empty queue yields null.
    val taggedSwipe = synchronized(forwarder.lock) {
      if (forwarder.pendingRequests.isNotEmpty()) {
        forwarder.pendingRequests.removeFirst()
      } else {
        null
      }
    }
    // The swipe's hash only tags log events; when no swipe was queued, the logs show
    // "missing_from_cache".
    val swipeHash = taggedSwipe?.hashCode()?.toString() ?: "missing_from_cache"

    val translationResponse = forwarder.translator
      .translateSwipe(SwipeTranslationRequest(response.swipeData.toByteString()))
      .awaitSuccessOrFailure()

    when(translationResponse) {
      is SuccessNotification -> {
        // A missing payload becomes an empty array, so it takes the same failure path as an empty
        // one.
        val bytes = translationResponse.response.payload?.toByteArray() ?: byteArrayOf()
        if (bytes.isNotEmpty()) {
          forwarder.config.log(SwipeForwardingEvent("forwarding_success", swipeHash, (reader as ConnectedSmartCardreader).type.name))
          val message = PaymentFeatureMessage.ProcessTranslatedSwipeData(bytes)
          (reader as ConnectedSmartCardreader).outboundMessages.tryEmit(message)
        } else {
          forwarder.config.log(SwipeForwardingEvent("forwarding_failed_empty_translated_data", swipeHash, (reader as ConnectedSmartCardreader).type.name))
          // Failed swipes are emitted only when a queued swipe was found for this request.
          taggedSwipe?.let { forwarder.mutableEvents.emit(reader to it) }
        }
      }
      is FailureNotification -> {
        forwarder.config.log(SwipeForwardingEvent("forwarding_failed_translation_service_error", swipeHash, (reader as ConnectedSmartCardreader).type.name))
        taggedSwipe?.let { forwarder.mutableEvents.emit(reader to it) }
      }
    }
  }
}
