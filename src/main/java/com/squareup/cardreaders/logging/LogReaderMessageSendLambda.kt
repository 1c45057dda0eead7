/*
 * Logs a message being sent to a reader. The message's safe string form becomes the data of a
 * message analytics event, which is JSON-encoded and wrapped in a peripheral analytics event
 * titled "Reader Message: name". The activity logger records it right away. Unlike the other
 * lambdas here, it logs on each call instead of returning a title and value pair.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import kotlinx.serialization.json.Json
import unnamed.PeripheralAnalyticsEvent
import unnamed.SafeToStringable

internal class LogReaderMessageSendLambda(
  private val activityLogger: ReaderActivityLogger,
  private val readerId: CardreaderConnectionId,
  private val messageName: String,
) : (SafeToStringable) -> Unit {
  override fun invoke(message: SafeToStringable) {
    val data = message.safeToString()
    // The peripheral event's reader field gets the identifier's id, while the encoded analytics
    // event carries the connection's id.
    val readerIdentifier = readerId.cardreaderIdentifier.id

    // The data is only kept when it tells more than the message name
    val event = ReaderMessageAnalytics(
      connectionType = readerId.cardreaderIdentifier.typeName,
      readerId = readerId.id,
      messageName = messageName,
      messageData = if (data != messageName) buildMap { put("data", data) } else null,
    )

    PeripheralEventValue.READER_CATALOG.value
    PeripheralEventValue.READER.value
    // The event is encoded with the CardreaderAnalytics serializer into the payload field; the
    // remaining fields are empty strings or null.
    activityLogger.logger.logger.logEvent(
      PeripheralAnalyticsEvent(
        "Reader Message: $messageName",
        "",
        "",
        "",
        readerIdentifier,
        Json.encodeToString(CardreaderAnalytics.Companion.serializer(), event),
        "",
        null,
        null,
        null,
      )
    )
  }
}
