// Stand-in for shaded Bugsnag's delivery settings (Bugsnag is not served): the delivery an event payload is sent
// through, and the endpoint and headers of the error API request.
package shadow.com.bugsnag.android

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Sends an event payload; the outcome says whether it is kept to send later. */
fun interface Delivery {
  fun deliver(payload: EventPayload, deliveryParams: DeliveryParams): DeliveryStatus
}

class DeliveryConfig(@JvmField val delivery: Delivery, val apiKey: String, val notifyEndpoint: String) {
  /** The error API request for [payload]: its endpoint, and the headers naming the key, version, time and checksum. */
  fun getDeliveryParams(payload: EventPayload): DeliveryParams {
    val sentAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
      .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    return DeliveryParams(
      notifyEndpoint,
      mapOf(
        "Bugsnag-Payload-Version" to "4.0",
        "Bugsnag-Api-Key" to (payload.apiKey ?: apiKey),
        "Bugsnag-Sent-At" to sentAt,
        "Content-Type" to "application/json",
        "Bugsnag-Integrity" to payload.integrityToken
      )
    )
  }
}
