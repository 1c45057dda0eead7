package unnamed

/**
 * The screen data a CDP log carries (MetronCdpMetricForwarder builds them from a metric; the log relay names them):
 * a page metric's screen, or another metric's data under its event [name]. Written from their callers.
 */
class EmptyScreenData(
  @JvmField val traits: CdpEntity,
  @JvmField val name: String,
  properties: Map<String, Any?>,
) : CdpScreenEvent(NO_DESTINATIONS, traits.asAttributes(), null, properties), ScreenData
