package com.squareup.cardreaders

import com.squareup.nfcutils.NfcState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NfcStateFlag

/**
 * A [FlowCollector] that passes through values that are not enabled or are in
 * [NfcState.Off] or [NfcState.TurningOff].
 */
internal class NfcOffFilterCollector(
  private val downstream: FlowCollector<NfcStateFlag>
) : FlowCollector<NfcStateFlag> {
  override suspend fun emit(value: NfcStateFlag) {
    // Enabled values in any state other than On, Off or TurningOff pass neither this nor
    // NfcOnFilterCollector.
    if (!value.enabled || value.state == NfcState.Off || value.state == NfcState.TurningOff) {
      downstream.emit(value)
    }
  }
}
