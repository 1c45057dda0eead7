package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.ReaderMessage

private fun ConnectLcrClientWorker.sendConnect() {
  // The when has no else, so a new identifier subtype won't compile until mapped; RPC connects
  // carry an address, internal readers none.
  val connectMessage: ReaderMessage.ReaderInput = when (cardreader) {
    is CardreaderIdentifier.UsbCardreaderIdentifier,
    is AudioCardreaderIdentifier,
    is BleCardreaderIdentifier -> CardReaderFeatureMessage.ConnectStandard
    is EmbeddedCardreaderIdentifier -> CardReaderFeatureMessage.ConnectEcr
    is CardreaderIdentifier.InternalCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(null)
    is RemoteCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(cardreader.tcpAddress)
    is CardreaderIdentifier.TcpCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(cardreader.address)
  }
  cardReader.send(connectMessage)
}
