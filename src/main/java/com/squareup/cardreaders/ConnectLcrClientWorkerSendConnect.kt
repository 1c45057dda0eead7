/*
 * Chooses the connect message for the worker's identifier type and sends it through the reader's
 * messenger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ReaderMessage

internal fun ConnectLcrClientWorker.sendConnect() {
  // Usb, Audio and Ble share the standard connect, Remote sends its tcpAddress, Tcp its id and
  // Internal none; an unmatched type throws, and a cardReader that is not a CardreaderMessenger
  // fails the cast.
  val connectMessage: ReaderMessage.ReaderInput = when (cardreader) {
    is UsbCardreaderIdentifier,
    is AudioCardreaderIdentifier,
    is BleCardreaderIdentifier -> CardReaderFeatureMessage.ConnectStandard
    is EmbeddedCardreaderIdentifier -> CardReaderFeatureMessage.ConnectEcr
    is InternalCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(null)
    is RemoteCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc((cardreader as RemoteCardreaderIdentifier).tcpAddress)
    is TcpCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(cardreader.id)
    else -> throw NoWhenBranchMatchedException()
  }
  (cardReader as CardreaderMessenger).send(connectMessage)
}
