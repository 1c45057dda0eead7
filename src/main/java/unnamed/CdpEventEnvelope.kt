package unnamed

/**
 * What is handed to the CDP log driver and its transport (CameraFactory's case 4): the key (or event type) it is sent
 * under, the event or screen data (a [CdpMessageEvent]), and the traits that go with it (added to the event's context).
 * Written from its callers (CdpUserJourneyHandler, MetronCdpMetricForwarder, CameraFactory).
 */
class CdpEventEnvelope(
  @JvmField val apiKey: String,
  @JvmField val data: Any,
  @JvmField val ujTraits: Map<String, Any>,
)
