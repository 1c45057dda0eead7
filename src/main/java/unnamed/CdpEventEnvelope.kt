package unnamed

/**
 * What is handed to the CDP log driver: the key (or event type) it is sent under, the event or
 * screen data, and the traits that go with it. Written from its callers (CdpUserJourneyHandler,
 * MetronCdpMetricForwarder); main's CdpMessageWrapper is the transport's message, of another shape.
 */
class CdpEventEnvelope(
  @JvmField val apiKey: String,
  @JvmField val data: Any,
  @JvmField val ujTraits: Map<String, Any?>?,
)
