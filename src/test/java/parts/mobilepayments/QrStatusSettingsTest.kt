/*
 * Tests that PushPaymentStatusSettingsManager starts from default backoff delays and replaces them
 * with the server's polling settings each time its status relay is fed. The manager is registered
 * with a ScopeContext, which stop() destroys before closing the server. A refresh the server
 * rejects leaves backoffDelays as they were, and a later refresh on the same manager still takes
 * effect.
 */
package parts.mobilepayments

import com.squareup.http.ConfiguredHttpFactory
import com.squareup.protos.clientnotifier.service.PollingSettings
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import squareapi.PushPaymentServer
import unnamed.ConstructorAdapterFactory
import unnamed.PushPaymentService
import unnamed.PushPaymentServiceRequestFactory
import unnamed.PushPaymentStatusSettings
import unnamed.ScopeContext

/** The QR payments' status settings: the logged-in scope's settings manager asks the push payment service how to poll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrStatusSettingsTest {
  private val server = PushPaymentServer().start()
  /**
   * A scope with no parent and no services, destroyed in stop() so each test's manager is
   * unregistered before the server goes away.
   */
  private val scope = ScopeContext("loggedIn", null, emptyMap())

  @After
  fun stop() {
    scope.destroy()
    server.close()
  }

  private fun manager(): PushPaymentStatusSettingsManager {
    val retrofit = Retrofit.Builder().baseUrl(server.server.url).callFactory(ConfiguredHttpFactory.DEFAULT)
      .addConverterFactory(WireConverterFactory.create())
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.Unconfined) {})
      .build()
    // Unconfined: each refresh's call runs in the accept that asks for it.
    return PushPaymentStatusSettingsManager(PushPaymentServiceRequestFactory(retrofit.create(PushPaymentService::class.java)))
      .also { scope.register(it) }
  }

  @Test
  fun aRefreshTakesTheServersPollingSettings() {
    server.pollingSettings = PollingSettings(500, 1_000, 30_000)
    val manager = manager()
    // Before any refresh the delays are the defaults 0, 2 000 and 120 000 ms, and building the
    // manager sends no request, as the single request below shows.
    assertEquals(PushPaymentStatusSettings(0L, 2_000L, 120_000L), manager.backoffDelays.value)

    manager.statusRelay.accept(Unit)

    // PollingSettings(500, 1 000, 30 000) maps field by field onto the Long settings.
    assertEquals(PushPaymentStatusSettings(500L, 1_000L, 30_000L), manager.backoffDelays.value)
    assertEquals("/1.0/clientnotifier/push-payment-status-settings", server.requests.single().path)
  }

  @Test
  fun aFailedRefreshKeepsTheSettingsItHad() {
    server.statusDown = true
    val manager = manager()

    manager.statusRelay.accept(Unit)
    // The failed call is still made exactly once, and the settings stay at the defaults.
    assertEquals(1, server.requests.size)
    assertEquals(PushPaymentStatusSettings(0L, 2_000L, 120_000L), manager.backoffDelays.value)

    server.statusDown = false
    server.pollingSettings = PollingSettings(0, 250, 5_000)
    // After the failure the same manager refreshes again and takes the new values 0, 250 and 5
    // 000.
    manager.statusRelay.accept(Unit)
    assertEquals(PushPaymentStatusSettings(0L, 250L, 5_000L), manager.backoffDelays.value)
  }
}
