/*
 * Builds a proxy message request from the TMN packet bytes and the connection, transaction and
 * client ids, logs it, and records a SENDING_PACKET_DATA analytics event through the UI handler.
 * It then sends the request through one of three collaborators, chosen by the message of the
 * pending display request. Transaction, payment-outcome and error messages go to the payment
 * repository, except a PROXY_TRANSACTION whose transaction id contains "miryo". Card-handling
 * messages go to the TMN config, and a null request or any unlisted message goes to the feature
 * factory; the returned call is whatever that collaborator produces.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnMessage.PROXY_AUTH_ERROR
import com.squareup.cardreader.TmnMessage.PROXY_COMM_ERROR
import com.squareup.cardreader.TmnMessage.PROXY_CONTRACT
import com.squareup.cardreader.TmnMessage.PROXY_DETECT_CARD
import com.squareup.cardreader.TmnMessage.PROXY_DEVICE_RANDOM
import com.squareup.cardreader.TmnMessage.PROXY_FINAL_TRANSACTION
import com.squareup.cardreader.TmnMessage.PROXY_LOYALTY
import com.squareup.cardreader.TmnMessage.PROXY_LOYALTY_ERROR
import com.squareup.cardreader.TmnMessage.PROXY_LOYALTY_SUCCESS
import com.squareup.cardreader.TmnMessage.PROXY_PIN
import com.squareup.cardreader.TmnMessage.PROXY_REMOVE_CARD
import com.squareup.cardreader.TmnMessage.PROXY_REMOVE_CARD_FAILURE
import com.squareup.cardreader.TmnMessage.PROXY_REMOVE_CARD_SUCCESS
import com.squareup.cardreader.TmnMessage.PROXY_REPLACE_CARD
import com.squareup.cardreader.TmnMessage.PROXY_SENSITIVITY
import com.squareup.cardreader.TmnMessage.PROXY_SUCCESS
import com.squareup.cardreader.TmnMessage.PROXY_SUCCESS_TRANSACT_AGAIN
import com.squareup.cardreader.TmnMessage.PROXY_TRANSACTION
import com.squareup.cardreader.TmnMessage.PROXY_TRANSACTION_OFFLINE
import com.squareup.cardreader.TmnMessage.PROXY_TRANSACTION_REPEATED
import com.squareup.cardreader.TmnMessage.PROXY_USE_OTHER_CARD
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.TmnProxyMessageAnalytics
import kotlinx.serialization.json.Json
import logcat.LogPriority
import logcat.logcat
import okio.ByteString
import unnamed.ProxyMessageRequestBuilder
import unnamed.ReaderCatalogEvent
import unnamed.ProxyMessageCall

internal suspend fun RealCardreaderTmnPaymentWorkflow.sendProxyMessageToServer(
  tmnData: ByteArray,
  connectionId: String,
  transactionId: String,
  clientId: String,
  displayRequest: OnDisplayRequest?
): ProxyMessageCall {
  val proxyMessageRequest = ProxyMessageRequestBuilder().apply {
    connection_id = connectionId
    transaction_id = transactionId
    // The spread passes the raw reader bytes to ByteString.of, so packet_data carries exactly the
    // bytes the reader produced.
    packet_data = ByteString.of(*tmnData)
    client_id = clientId
  }.build()
  logcat(LogPriority.VERBOSE) { "Sending proxy message to server. TransactionId: $transactionId. ConnectionId: $connectionId." }
  // The analytics payload holds only the transaction and connection ids, JSON-encoded with the
  // CardreaderAnalytics companion serializer.
  uiHandler.addEvent(ReaderCatalogEvent(
      PeripheralEventValue.SENDING_PACKET_DATA.value,
      Json.encodeToString(
          CardreaderAnalytics.Companion.serializer(),
          TmnProxyMessageAnalytics(transactionId, connectionId)
      )
  ))
  // A null displayRequest makes the subject null, which matches none of the listed messages and
  // falls to the else branch.
  return when (displayRequest?.displayMessage) {
    PROXY_TRANSACTION -> {
      // This tests the transaction id text, not the message: an id such as "miryo-1" goes to
      // tmnConfig, while "txn-1" goes to paymentRepository.
      if (transactionId.contains("miryo")) {
        tmnConfig.proxyMessage(proxyMessageRequest, transactionId)
      } else {
        paymentRepository.proxyMessage(proxyMessageRequest, transactionId)
      }
    }
    PROXY_DEVICE_RANDOM, PROXY_FINAL_TRANSACTION, PROXY_CONTRACT, PROXY_SUCCESS, PROXY_TRANSACTION_REPEATED, PROXY_TRANSACTION_OFFLINE, PROXY_LOYALTY, PROXY_AUTH_ERROR, PROXY_LOYALTY_SUCCESS, PROXY_LOYALTY_ERROR, PROXY_COMM_ERROR, PROXY_PIN, PROXY_SUCCESS_TRANSACT_AGAIN -> {
      paymentRepository.proxyMessage(proxyMessageRequest, transactionId)
    }
    // Card presence and placement prompts are sent through the TMN config rather than the payment
    // repository.
    PROXY_DETECT_CARD, PROXY_REMOVE_CARD, PROXY_REMOVE_CARD_FAILURE, PROXY_REMOVE_CARD_SUCCESS, PROXY_REPLACE_CARD, PROXY_SENSITIVITY, PROXY_USE_OTHER_CARD -> {
      tmnConfig.proxyMessage(proxyMessageRequest, transactionId)
    }
    // No display request, or any of the remaining messages
    else -> {
      tmnFeatureFactory.proxyMessage(proxyMessageRequest, transactionId)
    }
  }
}
