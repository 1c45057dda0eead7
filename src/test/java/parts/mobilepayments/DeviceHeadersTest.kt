/*
 * Checks the device headers that DeviceHeadersProvider builds, both as stored on offline payment
 * requests and as added to live calls by DeviceHeadersInterceptor. provider() wires in fixed ids,
 * a user agent, a location cache over the shared monitor, telephony and the given locale.
 * storedHeaders converts one completed dip payload through RealPaymentPayloadToRequestConverter
 * and returns each resulting request's header name/value pairs in their order. The first test sets
 * the monitor's location and the custom header map before converting, and the stored headers
 * reflect both.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.http.CustomSquareHttpHeaderKey
import com.squareup.http.interceptor.MacAddressProvider
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter
import io.reactivex.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import unnamed.AccessibilityPiiSetting
import unnamed.AppContextHolder
import unnamed.DeviceHeadersInterceptor
import unnamed.DeviceHeadersProvider
import unnamed.DeviceIdProvider
import unnamed.DeviceNameResolver
import unnamed.InstallIdSource
import unnamed.InstallationIdValue
import unnamed.QueueBertUserCredential
import unnamed.RandomIdGenerator
import unnamed.RealCustomSquareHttpHeaders
import unnamed.RealDeviceProfileId
import unnamed.ValidatedLocationCache
import unnamed.RealModeId
import unnamed.TelephonyProvider
import unnamed.TimeSource2
import unnamed.WidevineDrmId

/** Offline payments: each stored request carries the device headers the SDK builds for Square's servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceHeadersTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val monitor = locationMonitor(app)
  private val customHeaders = RealCustomSquareHttpHeaders()

  /**
   * A setting with a fixed value: writes are ignored and changes never emits, so each read returns
   * the value given at construction.
   */
  private class Setting(private val value: String?) : AccessibilityPiiSetting<String?> {
    override fun get() = value
    override fun set(value: String?) = Unit
    override fun delete() = Unit
    override fun changes(): Observable<String?> = Observable.never()
  }

  private val telephony = TelephonyProvider(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
  private val serial = object : InstallIdSource { override fun getInstallId() = "serial-1" }

  /**
   * deviceName defaults to null and becomes the stored-name setting; only the interceptor test
   * passes a name.
   */
  private fun provider(locale: Locale, deviceName: String? = null): DeviceHeadersProvider {
    return DeviceHeadersProvider(
      app, { "android-1" }, { "install 1/a" }, MacAddressProvider(app.getSystemService(WifiManager::class.java)),
      { DeviceNameResolver(Setting(deviceName), serial, AppContextHolder(app)) }, { "Tastio/1.0 (Android)" },
      { ValidatedLocationCache(monitor, null, null) }, telephony.telephonyManager, telephony,
      { app.getSystemService(ConnectivityManager::class.java) }, { locale },
      DeviceIdProvider { InstallationIdValue("rdm-1") }, serial,
      object : TimeSource2 {}, Setting("anon-1"), Setting(null), RandomIdGenerator(), WidevineDrmId(), RealDeviceProfileId(),
      RealModeId(), customHeaders,
    )
  }

  private val dip = DipPayload.Completed(
    CreatePaymentRequest(source_id = "EMV", idempotency_key = "pay-key", location_id = "L1"),
    CardDescription(CardBrand.VISA, "1111", null, CardIssuerBank.BANK_UNKNOWN, "411111", "04", "27", null, null),
    "A0000000031010", "VISA", CompletePaymentRequest(payment_id = "pay-1"),
  )

  /**
   * The cast fails the test if conversion does not succeed, and headers!! fails it if a request
   * carries no headers.
   */
  private fun storedHeaders(locale: Locale) =
    (RealPaymentPayloadToRequestConverter({ "token-1" }, { QueueBertUserCredential("user-sig", 2) }, provider(locale))
      .getPaymentRequest(dip) as RequestCreationResult.Success).requests.map { request ->
      request.headers!!.header.map { it.name to it.value }
    }

  @Test
  fun aStoredPaymentsRequestsCarryTheDeviceHeaders() {
    // In the expected Geo-Position, the accuracy of 4.9 appears as epu=4 and the time of 1000 as
    // utc=1000.
    monitor.latestLocation.value = Location("gps").apply { latitude = 37.5; longitude = -122.25; accuracy = 4.9f; time = 1000L }
    customHeaders.headerMap = mapOf(CustomSquareHttpHeaderKey.ACTIVE_JOURNEY_NAMES to "take-payment")

    // Destructuring needs at least two requests, taken in order as the create request and then the
    // complete request.
    val (create, complete) = storedHeaders(Locale.FRENCH)
    val headers = create.toMap()
    assertEquals("Tastio/1.0 (Android)", headers["User-Agent"])
    // Locale.FRENCH has no country, and the header comes out as "fr-US".
    assertEquals("fr-US", headers["Accept-Language"])
    // The installation id "install 1/a" is percent-encoded, with the space as %20 and the slash as
    // %2F. The vendor id header repeats the same value.
    assertEquals("install%201%2Fa", headers["X-Device-Installation-ID"])
    assertEquals(headers["X-Device-Installation-ID"], headers["X-Device-Vendor-ID"])
    assertEquals("serial-1", headers["X-Android-Serial"])
    assertEquals("rdm-1", headers["X-RDM-Device-ID"])
    assertEquals("37.5;-122.25;0.0 epu=4 hdn=0 spd=0 utc=1000", headers["Geo-Position"])
    // The custom header map's entry comes last, after all the device headers.
    assertEquals(CustomSquareHttpHeaderKey.ACTIVE_JOURNEY_NAMES.key to "take-payment", create.last())
    // Unset values send no header; each request gets its own trace id.
    assertFalse("X-Device-Advertising-ID" in headers || "X-DRM-ID" in headers)
    // The two stored requests get different trace ids.
    assertNotEquals(headers["X-Speleo-Trace-Id"], complete.toMap()["X-Speleo-Trace-Id"])
  }

  @Test
  fun withoutALocationThereIsNoPositionAndAFullLocaleIsSentAsItIs() {
    val headers = storedHeaders(Locale.JAPAN).first().toMap()
    assertEquals("ja-JP", headers["Accept-Language"])
    // This test sets no location on the monitor, so the provider sends no Geo-Position header.
    assertFalse("Geo-Position" in headers)
  }

  @Test
  fun theSdksRequestsCarryTheDeviceHeadersAndTheDevicesName() {
    MockWebServer().use { server ->
      server.enqueue(MockResponse())
      // The name contains an accented letter and a BEL control character. The expected "Cafe
      // counter" has the accent removed and the control character dropped.
      val client = OkHttpClient.Builder().addInterceptor(DeviceHeadersInterceptor(provider(Locale.US, "Caf\u00e9 \u0007counter"), telephony)).build()
      client.newCall(Request.Builder().url(server.url("/v2/payments")).build()).execute().close()

      val sent = server.takeRequest().headers
      assertEquals("Cafe counter", sent["X-Device-Name"])
      assertEquals("en-US", sent["Accept-Language"])
      assertEquals("install%201%2Fa", sent["X-Device-Installation-ID"])
      // Unlike the stored requests, a live call through the interceptor carries no trace id
      // header.
      assertEquals(null, sent["X-Speleo-Trace-Id"])
    }
  }

  @Test
  fun withoutAStoredOrSystemNameTheModelNamesTheBrandOnce() {
    ShadowBuild.setManufacturer("samsung")
    ShadowBuild.setModel("SAMSUNG-SM-G930A")
    // With an empty stored name, the expected value begins with the model alone. The manufacturer
    // "samsung" is not added in front, because the model already starts with "SAMSUNG".
    assertEquals("SAMSUNG-SM-G930A al-1", DeviceNameResolver(Setting(""), serial, AppContextHolder(app)).resolve())
  }
}
