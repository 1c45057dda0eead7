/*
 * Publishes a CardreadersState to the readers relay, built from the job of each source that has
 * one, plus the given update reason.
 */
package com.squareup.cardreaders

import unnamed.CardReaderInfo
import unnamed.CardreadersState
import unnamed.IdleConnection
import unnamed.UpdateReason

internal class ConnectToSourceStatusUpdate(
  private val cardreaders: RealCardreaders
) : Function1<UpdateReason, Unit> {

  override fun invoke(reason: UpdateReason) {
    val readersRelay = cardreaders.readersRelay
    // Throws if the sources relay holds no value yet.
    val sources = cardreaders.sourcesRelay.value!!

    val states = ArrayList<CardReaderInfo>()
    for (source in sources.values) {
      val state = source.job
      if (state != null) {
        states.add(state)
      }
    }
    // Idle readers are only reported when they are BLE readers.
    val filtered = ArrayList<CardReaderInfo>()
    for (reader in states) {
      // An idle BLE reader and a connecting non-BLE reader both pass; only an idle non-BLE reader
      // is dropped.
      if ((reader.getReaderConfig() is BleCardreaderIdentifier) || !(reader is IdleConnection)) {
        filtered.add(reader)
      }
    }

    readersRelay.accept(CardreadersState(filtered, reason))
  }
}
