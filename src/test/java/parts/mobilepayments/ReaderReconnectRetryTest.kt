package parts.mobilepayments

import com.squareup.sdk.mobilepayments.cardreader.PairingHelper
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import kotlinx.coroutines.Dispatchers
import squareapi.ConnectPaymentsApi
import unnamed.ConstructorAdapterFactory
import unnamed.RetrofitServiceCreator

/**
 * A reader's retry: while a paired reader can't open its secure session for a network failure, the reader
 * manager's pairing helper asks the Connect API for the locations again (the stand-in), once at a time,
 * counts the attempt after the 15 s delay, stops asking after ten, and starts over once the reader is ready.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderReconnectRetryTest {
  private val api = ConnectPaymentsApi("token-1").start()
  private val delay = TestScheduler()
  // The Connect service creator of ConnectServices.kt, its call made on the caller's thread so that the
  // answer is in before the delay is stepped.
  private val locations = RetrofitServiceCreator(
    Retrofit.Builder().baseUrl(api.server.url)
      .callFactory(ConfiguredHttpFactory.DEFAULT.withClientConfig { it.addInterceptor(MobilePaymentsSdkOAuthInterceptor { "token-1" }) })
      .addConverterFactory(WireConverterFactory.create())
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.Unconfined) {})
      .build(),
  ).create(LocationService::class.java)
  private val helper = PairingHelper(quietAnalytics(), locations, delay)

  @After
  fun stop() = api.close()

  private fun reader(status: ReaderInfo.Status) = ReaderInfo(
    "r-1", ReaderInfo.Model.CONTACTLESS_AND_CHIP, status, "SN1", "Square Reader", ReaderInfo.ConnectionType.BLUETOOTH,
    null, null, null, emptySet(), firmwareInfo = ReaderInfo.ReaderFirmwareInfo(null, ReaderInfo.FirmwareUpdateStatus.None),
  )

  private val networkFailure = reader(ReaderUnavailable(ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE))

  private fun locationCalls() = api.requests.count { it.requestUrl?.encodedPath == "/v2/locations" }

  @Test
  fun networkFailuresRetryOneAtATimeUpToTheLimit() {
    helper.onStatusChanged(networkFailure)
    helper.onStatusChanged(networkFailure)
    assertEquals(1, locationCalls())
    delay.advanceTimeBy(15, TimeUnit.SECONDS)
    assertEquals(1, helper.attempts["r-1"])
    // Another unavailable reason is logged only: no call.
    helper.onStatusChanged(reader(ReaderUnavailable(ReaderUnavailableReason.BLUETOOTH_FAILURE)))
    assertEquals(1, locationCalls())

    helper.attempts["r-1"] = PairingHelper.MAX_ATTEMPT_FOR_READER
    helper.onStatusChanged(networkFailure)
    assertEquals(1, locationCalls())
    helper.onStatusChanged(reader(ReaderInfo.Status.Ready))
    assertEquals(0, helper.attempts["r-1"])
  }
}
