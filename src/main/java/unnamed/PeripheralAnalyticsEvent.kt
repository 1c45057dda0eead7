package unnamed

import com.squareup.cdx.analytics.events.PeripheralEventValue

/**
 * A reader event of the peripheral analytics, logged under the reader catalog with the reader event
 * name. Written from its callers (the state logger, the reader status and message loggers, and
 * AnalyticsContext, which names it AnalyticsEvent4 and AnalyticsEvent2): the event's value, the
 * reader's details, the reader data as JSON of the reader analytics serializer, and the battery and
 * error details that some events carry.
 */
class PeripheralAnalyticsEvent(
  val eventValue: String,
  val serialNumber: String,
  val readerType: String,
  val firmwareVersion: String,
  val connectionType: String?,
  val readerData: String,
  val timestamp: String,
  val chargePercent: Long?,
  val crsReaderError: String?,
  val isCharging: String?,
) : Event3(PeripheralEventValue.READER_CATALOG.value) {
  val eventName: String = PeripheralEventValue.READER.value
}
