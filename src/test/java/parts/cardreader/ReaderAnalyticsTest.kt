/*
 * Encodes reader analytics events through CardreaderAnalytics' serializer and decodes them back,
 * checking the resulting JSON fields. The encoded JSON carries the event's class name under
 * "type", and the default retry count is left out. Decoding restores the fields and fills in
 * defaults, and it throws MissingFieldException when a required field such as sessionId is absent.
 * A payment event built around a reader event exposes that event's reader fields.
 */
package parts.cardreader

import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.PaymentReaderEventAnalytics
import com.squareup.cdx.analytics.reader.ReaderAnalytics
import com.squareup.cdx.analytics.reader.TmnProxyMessageAnalytics
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The e-money reader events (the TMN proxy messages, the reader's own events) are logged as the JSON of
 * CardreaderAnalytics' sealed serializer: the event's type goes with it, defaults are left out and
 * come back, and a reader event missing a field is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderAnalyticsTest {
  /**
   * Every event is encoded and decoded through this one serializer, so the concrete type comes
   * from the "type" field.
   */
  private val serializer = CardreaderAnalytics.Companion.serializer()

  @Test
  fun anEventIsWrittenWithItsTypeAndReadBack() {
    val event = TmnProxyMessageAnalytics("txn-1", "conn-1")
    val json = Json.encodeToString(serializer, event)
    val fields = Json.parseToJsonElement(json).jsonObject
    assertEquals("com.squareup.cdx.analytics.reader.TmnProxyMessageAnalytics", fields["type"]!!.jsonPrimitive.content)
    // Json's default settings leave out properties at their default values, so retryCount does not
    // appear.
    assertFalse("retryCount" in fields) // left at its default
    assertEquals(event, Json.decodeFromString(serializer, json))
  }

  @Test
  fun aReaderEventRoundTripsAndAMissingFieldIsRefused() {
    val event = ReaderAnalytics("uuid", "square", "R12", "SN1", "4.1", "session", "2026-12-15", mapOf("k" to "v"))
    val json = Json.encodeToString(serializer, event)
    val back = Json.decodeFromString(serializer, json) as ReaderAnalytics
    assertEquals("SN1", back.serialNumber)
    // errorCode is not in the constructor arguments and comes back as -1.
    assertEquals(-1, back.errorCode)
    assertEquals(mapOf("k" to "v"), back.properties)

    // The same JSON with only sessionId removed isolates that field as the cause of the failure.
    val withoutSession = JsonObject(Json.parseToJsonElement(json).jsonObject - "sessionId").toString()
    assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, withoutSession) }
  }

  @Test
  fun aPaymentEventCarriesTheReaderFieldsOfTheEventItWraps() {
    val reader = ReaderAnalytics("uuid", "square", "R12", "SN1", "4.1", "session", "2026-12-15", mapOf("k" to "v"))
    // Only the wrapped reader event and two strings are non-empty, and the assertions read fields
    // from the wrapped event alone.
    val payment = PaymentReaderEventAnalytics(reader, "OK", "", "", "", "VISA", "", "", "", "", "", "", "", "", "", "", "")
    assertEquals("uuid", payment.readerUuid)
    assertEquals("SN1", payment.serialNumber)
    assertEquals("session", payment.sessionId)
    assertEquals(mapOf("k" to "v"), payment.properties)
  }
}
