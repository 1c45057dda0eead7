package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ReaderMessage
import unnamed.SmartReaderInitialized

/**
 * Delivers the messages put on the ready reader's [SmartReaderInitialized.outboundMessages] (its
 * snapshot's onReaderInput) to the reader through its messenger, one by one in order, for as long as
 * the caller's side effect runs. Written from its caller (CardreaderWorkflow's "reader messages").
 */
internal suspend fun SmartReaderInitialized.processMessages() {
  val messenger = CardreaderMessenger(cardreaderConnectionId, readerMessenger)
  outboundMessages.collect { messenger.send(it as ReaderMessage.ReaderInput) }
}
