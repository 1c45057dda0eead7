package unnamed

/** A metric's CDP data under its event [name], with the metric's traits and properties (see [EmptyScreenData]). */
class CdpData(
  @JvmField val traits: CdpEntity,
  @JvmField val name: String,
  properties: Map<String, Any?>,
) : TrackEvent(NO_DESTINATIONS, traits.asAttributes(), null, name, properties), ScreenData
