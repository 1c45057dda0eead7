// Stand-in for shaded Bugsnag's DeliveryDelegate (Bugsnag is not served): what an event's delivery reads (the logger
// and the delivery settings), and the event cache that an undelivered event is written to for a later send.
package shadow.com.bugsnag.android

import java.io.File
import java.util.UUID

class DeliveryDelegate(
  @JvmField val logger: DeliveryLogger,
  @JvmField val deliveryConfig: DeliveryConfig,
  private val config: Configuration,
  private val eventDirectory: File
) {
  /** Writes [event] to the cache as its payload's JSON; with [attemptImmediateDelivery] the stored file is sent now. */
  fun cacheEvent(event: Event, attemptImmediateDelivery: Boolean) {
    eventDirectory.mkdirs()
    val file = File(eventDirectory, "${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
    file.writeBytes(EventPayload(event.apiKey, event, null, config).toByteArray())
    if (attemptImmediateDelivery) {
      val payload = EventPayload(event.apiKey, null, file, config)
      if (deliveryConfig.delivery.deliver(payload, deliveryConfig.getDeliveryParams(payload)) != DeliveryStatus.UNDELIVERED) {
        file.delete()
      }
    }
  }
}
