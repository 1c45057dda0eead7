/*
 * Handles a successful proxy-message send while in TmnDataReady and moves the workflow to
 * WaitingForTmnDataFromLcr. The new state keeps the reader, transaction id, display request,
 * client id and miryo data from the old state. It takes the connection and server ids from the
 * server response and stores the raw response bytes. Two catalog events surround the change:
 * SENDING_READER_TMN_DATA before it and SENT_PACKET_DATA after it, with a network-success record
 * between them.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.TmnToTmnAnalytics
import com.squareup.protos.client.felica.ProxyMessageResponse
import kotlinx.serialization.json.Json
import unnamed.ReaderCatalogEvent
import unnamed.RenderBuilder
import unnamed.TmnDataReady
import unnamed.WaitingForTmnDataFromLcr

internal class HandleSuccessSendProxyMessageToServer(
  private val workflow: RealCardreaderTmnPaymentWorkflow,
  private val proxyMessageResponse: ProxyMessageResponse,
  private val responseBytes: ByteArray?
) : (RenderBuilder, TmnDataReady) -> Unit {

  override fun invoke(
    renderBuilder: RenderBuilder,
    tmnDataReady: TmnDataReady
  ) {
    // A bound reference to addEvent on the uiHandler as it is at this moment.
    val addEvent = workflow.uiHandler::addEvent
    val transactionId = tmnDataReady.transactionId
    // All three analytics calls use this old connection id, not the one in the response that the
    // new state stores.
    val connectionId = tmnDataReady.connectionId
    addEvent(
      ReaderCatalogEvent(
        PeripheralEventValue.SENDING_READER_TMN_DATA.value,
        Json.encodeToString(
          CardreaderAnalytics.Companion.serializer(),
          TmnCommunicationAnalytics(transactionId, connectionId)
        )
      )
    )
    val reader = tmnDataReady.reader
    // Throws a NullPointerException if the response has no connection_id. By then the first
    // catalog event has already been added, and the state is not changed.
    val checkNotNull = proxyMessageResponse.connection_id!!
    val displayRequest = tmnDataReady.displayRequest
    val clientId = tmnDataReady.clientId
    val serverId = proxyMessageResponse.server_id
    val miryoData = tmnDataReady.miryoData
    val waitingForTmnDataFromLcr = WaitingForTmnDataFromLcr(
      reader = reader,
      transactionId = transactionId,
      displayRequest = displayRequest,
      connectionId = checkNotNull,
      clientId = clientId,
      miryoData = miryoData,
      serverId = serverId,
      proxyServerResponse = responseBytes
    )
    renderBuilder.state = waitingForTmnDataFromLcr
    workflow.uiHandler.recordNetworkSuccess(TmnToTmnAnalytics(transactionId, connectionId = connectionId))
    addEvent(
      ReaderCatalogEvent(
        PeripheralEventValue.SENT_PACKET_DATA.value,
        Json.encodeToString(
          CardreaderAnalytics.Companion.serializer(),
          TmnToTmnAnalytics(transactionId, connectionId = connectionId)
        )
      )
    )
  }
}
