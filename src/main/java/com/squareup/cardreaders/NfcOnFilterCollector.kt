package com.squareup.cardreaders

import com.squareup.nfcutils.NfcState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NfcStateFlag

/** A [FlowCollector] that passes through only values that are enabled and in [NfcState.On]. */
internal class NfcOnFilterCollector(
  private val downstream: FlowCollector<NfcStateFlag>
) : FlowCollector<NfcStateFlag> {
  override suspend fun emit(value: NfcStateFlag) {
    // Both must hold: a disabled value is dropped even in On, and an enabled one in any other
    // state is dropped.
    if (value.enabled && value.state == NfcState.On) {
      downstream.emit(value)
    }
  }
}
