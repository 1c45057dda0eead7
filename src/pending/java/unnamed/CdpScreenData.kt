package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The screen data a CDP log carries (MetronCdpMetricForwarder builds them from a metric; the log relay names them):
 * a page metric's screen, or another metric's data under its event [name]. Written from their callers.
 */
class EmptyScreenData(
  @JvmField val traits: CdpEntity,
  @JvmField val name: String,
  @JvmField val properties: Map<String, Any?>,
) : ScreenData

class CdpData(
  @JvmField val traits: CdpEntity,
  @JvmField val name: String,
  @JvmField val properties: Map<String, Any?>,
) : ScreenData

/** Whether CDP is enabled, as the metric forwarder reads it. Written from its caller. */
interface CdpEnabledState {
  val stateFlow: StateFlow<Boolean>
}
