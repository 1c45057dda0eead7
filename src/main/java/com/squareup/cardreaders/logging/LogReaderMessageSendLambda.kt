package com.squareup.cardreaders.logging

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.ReaderObservabilityEvent
import kotlinx.serialization.json.Json
import unnamed.PeripheralAnalyticsEvent
import unnamed.SafeToStringable

private class LogReaderMessageSendLambda(
  private val activityLogger: RealReaderActivityLogger,
  private val readerId: CardreaderConnectionId,
  private val messageName: String,
) : (SafeToStringable) -> Unit {
  /**
   * Sends the message right away through the observability logger. The reader identifier appears
   * both as its own argument and inside the JSON event.
   */
  override fun invoke(message: SafeToStringable) {
    val data = message.safeToString()
    val readerIdentifier = readerId.cardreaderIdentifier.value

    // The data is only kept when it tells more than the message name
    val event = ReaderMessageAnalytics(
      readerId = readerIdentifier,
      numericId = readerId.numericId,
      messageName = messageName,
      eventProperties = if (data != messageName) buildMap { put("data", data) } else null,
    )

    PeripheralEventValue.READER_CATALOG.value
    PeripheralEventValue.READER.value
    // The event is encoded with the ReaderObservabilityEvent serializer, so it is written as that
    // base type rather than as ReaderMessageAnalytics directly.
    activityLogger.observabilityLogger.analytics.logEvent(
      PeripheralAnalyticsEvent(
        "Reader Message: $messageName",
        "",
        "",
        "",
        readerIdentifier,
        Json.encodeToString(ReaderObservabilityEvent.serializer(), event),
        "",
        null,
        null,
        null,
      )
    )
  }
}
