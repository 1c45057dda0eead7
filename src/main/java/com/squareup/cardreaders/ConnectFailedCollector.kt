/*
 * Turns every connect-failure output it collects into one ConnectFailedEvent on the sink, dropping
 * the failure's own contents.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectFailedEvent

class ConnectFailedCollector(
  val sink: FlowCollector<ConnectFailedEvent>
) : FlowCollector<CardReaderFeatureOutput.OnConnectFailed> {
  override suspend fun emit(value: CardReaderFeatureOutput.OnConnectFailed) {
    sink.emit(ConnectFailedEvent)
  }
}
