package unnamed

/**
 * A raw CDP event: the entity it is about, its event type, its data, and (for journey results) the
 * id of the journey it is linked to. Written from its caller (CdpUserJourneyHandler).
 */
class CdpEvent(
  @JvmField val entity: CdpEntity,
  @JvmField val eventType: String,
  @JvmField val data: Map<String, Any?>,
  @JvmField val linkedId: String? = null,
) : TrackEvent(NO_DESTINATIONS, entity.asAttributes(), null, eventType, data), ScreenData
