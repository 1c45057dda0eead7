package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Whether CDP is enabled, as the metric forwarder reads it. Written from its caller. */
interface CdpEnabledState {
  val stateFlow: StateFlow<Boolean>
}
