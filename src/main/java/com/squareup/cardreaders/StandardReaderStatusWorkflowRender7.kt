/*
 * Averages a list of signal-strength samples, maps the average to a named band, and builds an
 * action that stores that band, wrapped in WirelessState, in the reader-status state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ReaderStatusState
import unnamed.WirelessState

internal class StandardReaderStatusWorkflowRender7(private val workflow: StandardReaderStatusWorkflow) {
  operator fun invoke(list: List<Int>): WorkflowAction<Any?, ReaderStatusState, String> {
    // An empty list averages to NaN, which fails every comparison below and so falls through to
    // Great.
    val averageSignalStrength: Double = list.average()
    // Each band includes its upper bound, so fractional averages never fall between bands.
    val signalStrength: WirelessConnectionState.SignalStrength = when {
      averageSignalStrength <= -90.0 -> WirelessConnectionState.SignalStrength.Unusable
      averageSignalStrength <= -80.0 -> WirelessConnectionState.SignalStrength.Poor
      averageSignalStrength <= -70.0 -> WirelessConnectionState.SignalStrength.Moderate
      // For example, an average of -68.5 is above -70 and at or below -67, so it maps to Good.
      averageSignalStrength <= -67.0 -> WirelessConnectionState.SignalStrength.Good
      else -> WirelessConnectionState.SignalStrength.Great
    }
    return action("updateSignalStrength") {
      state = state.copy(signalStrength = WirelessState(signalStrength))
    }
  }
}
