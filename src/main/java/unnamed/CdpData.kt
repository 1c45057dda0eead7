package unnamed

/** A metric's CDP data under its event [name], with the metric's traits and properties (see [EmptyScreenData]). */
class CdpData(
  @JvmField val traits: CdpEntity,
  @JvmField val name: String,
  @JvmField val properties: Map<String, Any?>,
) : ScreenData
