/*
 * Turns card-read events into (reader identifier, host id) pairs for a downstream collector. Only
 * host-id-received outputs from BLE readers pass through, and every other event is dropped.
 */
package com.squareup.cardreaders.hostid

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardReadEvent

public class HostIdPairCollector(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

  override public suspend fun emit(value: Any?) {
     // Any value that is not a CardReadEvent throws ClassCastException here.
     value as CardReadEvent

    val output: ReaderMessage.ReaderOutput? = value.message as ReaderMessage.ReaderOutput?
    val cardreaderIdentifier: CardreaderIdentifier? = value.connectionId.cardreaderIdentifier

    val pair: Pair<CardreaderIdentifier, Any?>?
    pair = if (
      output !is SystemFeatureOutput.ReaderHostIdReceived ||
      cardreaderIdentifier !is BleCardreaderIdentifier
    ) {
      null
    } else {
      cardreaderIdentifier to output.hostId
    }

    // A null pair emits nothing, so the downstream sees only matching events.
    pair?.let { downstream.emit(it) }
  }
}
