/*
 * Drives CameraFactory through three of its constructors: an ES1 event encoder built on a Wire
 * JSON serializer, a CDP encoder fed by connectivity, telephony and build readers, and a
 * no-argument encoder settings builder. Each test builds its own instance and calls toMessage or
 * build2 directly. The toMessage result is cast to the message type that constructor yields: Event
 * for ES1 and JsonEvent for CDP. The CDP test reads real system services from the Robolectric
 * application, so the network details it reports come from that environment.
 */
package parts.infra

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.squareup.cdp.BuildInfo
import com.squareup.logdriver.converters.cdp.json.JsonEvent
import com.squareup.protos.eventstream.v1.Event
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CameraFactory
import unnamed.CdpAttributes
import unnamed.CdpDestinations
import unnamed.CdpEventEnvelope
import unnamed.CdpIntegrations
import unnamed.ConnectivityReader
import unnamed.ContextInfo
import unnamed.DeviceBuilder2
import unnamed.ReaderModeEnabled
import unnamed.TelephonyInfo
import unnamed.TrackEvent

/** The rules of CameraFactory's log transports (ES1 and CDP) and its encoder settings builder. */
@RunWith(RobolectricTestRunner::class)
class CameraFactoryTransportTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun es1EventsInTheSameMillisecondGetIncreasingOrdinals() {
    val es1 = CameraFactory(WireJsonSerializer(Gson()), "android", null, null, null, DeviceBuilder2(), true, null)
    // Two events at 1500 ms and one at 1501 ms: the ordinal counts events within one millisecond
    // and starts again at 0 when the millisecond changes.
    val stamps = listOf(1500L, 1500L, 1501L).map {
      (es1.toMessage(ReaderModeEnabled(7, null), it, 9L) as Event).event_metadata.recorded_timestamp
    }
    assertEquals(listOf(0L, 1L, 0L), stamps.map { it.ordinal })
    // The instant is in microseconds, so 1500 ms gives 1_500_000.
    assertEquals(1_500_000L, stamps[1].instant_usec)
    // The third toMessage argument appears in the event's JSON as uptime_ms, written as a string.
    val json = (es1.toMessage(ReaderModeEnabled(7, null), 1L, 9L) as Event).data.raw_data
    assertEquals(true, json.contains("\"uptime_ms\":\"9\"") && json.contains("\"is_super_pos\":\"true\""))
  }

  @Test
  fun cdpEventMergesIntegrationsAndPropertiesAndReportsNoPhonePermission() {
    val cdp = CameraFactory(
      "app", "device-1", "1.0", "7", "s-1", 100L, null, null, { "raw" }, { it + "-resolved" },
      ConnectivityReader(app.getSystemService(ConnectivityManager::class.java)!!, ContextInfo(app)),
      TelephonyInfo(app.getSystemService(TelephonyManager::class.java)!!, 30, 30, ContextInfo(app)),
      BuildInfo(listOf("arm64-v8a")),
    )
    val event = TrackEvent(
      CdpDestinations(CdpIntegrations(listOf("foo"), listOf("Foo", "Bar"))),
      CdpAttributes("Tapped", false, "ui", mapOf("a" to 1, "n" to null)), "s-2", "tap", mapOf("x" to 1),
    )
    val json = cdp.toMessage(CdpEventEnvelope("m-1", event, mapOf("a" to 0, "b" to 2)), 5L, 0L) as JsonEvent
    // Integration names are expected in lower case: "foo", from the first list, maps to true, and
    // "Bar" maps to false.
    assertEquals(mapOf("foo" to true, "bar" to false), json.integrations)
    assertEquals("no-permission", json.context.network.type)
    // The session id comes from the event, while the start time is the 100L given to the
    // constructor.
    assertEquals("s-2" to 100L, json.context.session.id to json.context.session.startedAt)
    // The expected keys show that the null-valued "n" is dropped, and the next line shows that the
    // attributes' "a" = 1 wins over the envelope's "a" = 0.
    assertEquals(setOf("a", "b"), json.context.context!!.jsonObject.keys)
    assertEquals("1", json.context.context!!.jsonObject["a"].toString())
  }

  @Test
  fun encoderSettingsNameEveryMissingProperty() {
    val builder = CameraFactory().apply { holder = "video/avc"; flags = 1_000_000 }
    // build2 reports every unset property in one message, in a fixed order, rather than failing on
    // the first one.
    val error = assertThrows(IllegalStateException::class.java) { builder.build2() }
    assertEquals(
      "Missing required properties: profile inputTimebase resolution colorFormat dataSpace captureFrameRate encodeFrameRate IFrameInterval",
      error.message,
    )
  }
}
