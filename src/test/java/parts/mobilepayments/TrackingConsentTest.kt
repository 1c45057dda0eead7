/*
 * Each call to session() builds a new consent status over one SharedPreferences file. Whatever one
 * session writes is therefore what the next one starts from. The provider pins tracking as
 * required. The first test walks the answer from pending to denied to granted across sessions. The
 * second registers a session in a scope and polls until its stored grant reads back as pending.
 */
package parts.mobilepayments

import android.content.Context
import com.google.gson.Gson
import com.squareup.consent.status.ConsentCategory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.settings.ConsentStatusProvider
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import com.squareup.utilities.ui.RealDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PreferenceSettingsStore
import unnamed.ScopeContext

/**
 * Tracking consent: the seller's answer through the SDK's consent status, kept in the device
 * preferences and read back by the next session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackingConsentTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Every session reads and writes this one preferences file, and nothing clears it inside a test,
   * so answers carry over.
   */
  private val prefs = app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE)
  /**
   * The requirement is fixed at true and awaitLatestValues returns at once, so the status never
   * waits on a fresh value.
   */
  private val required = object : ConsentStatusProvider {
    override val isConsentTrackingRequired = MutableStateFlow(true)
    override suspend fun awaitLatestValues() {}
  }

  /**
   * The store, holder and consent status are new on each call; only the preferences underneath
   * persist.
   */
  private fun session(): RealMobilePaymentsSdkStatefulConsentStatus {
    val store = PreferenceSettingsStore(prefs)
    val holder = MobilePaymentsSdkAuthenticationHolder(store, Gson(), RealDevice(app))
    return RealMobilePaymentsSdkStatefulConsentStatus(store, holder, required)
  }

  @Test
  fun answerIsStoredAndReadBackByTheNextSession() {
    val first = session()
    // Nothing is stored yet, so the state is pending, not viewed and not provided, while the
    // request can still be shown.
    assertEquals(TrackingConsentState.PENDING, first.trackingConsentState)
    assertFalse(first.viewedConsentRequest)
    assertFalse(first.isConsentProvided)
    assertTrue(first.isConsentRequestEnabled)

    // A denial counts as an answer, which is why the next session reports the request as viewed
    // and consent as provided.
    first.updateTrackingConsent(false)
    assertEquals(TrackingConsentState.DENIED, first.trackingConsentState)

    val next = session()
    assertEquals(TrackingConsentState.DENIED, next.trackingConsentState)
    assertTrue(next.viewedConsentRequest)
    assertTrue(next.isConsentProvided)
    // Logged out, analytics count as granted whatever the answer; every category reads one flow.
    assertTrue(next.isConsentGranted.value)
    assertSame(next.isConsentGranted, next.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS))

    next.updateTrackingConsent(true)
    // A fresh session is built so the check proves the grant was written to preferences, not only
    // held in memory.
    assertEquals(TrackingConsentState.GRANTED, session().trackingConsentState)
  }

  @Test
  fun noSellerInScopeDropsTheStoredAnswer() {
    // A grant is stored first, so that a change back to pending can be seen.
    session().updateTrackingConsent(true)
    val scoped = session()
    val scope = ScopeContext("app", null, emptyMap())
    // The reset comes after registration rather than during it, so the loop polls every 10 ms and
    // fails after 5 seconds.
    scope.register(scoped)
    runBlocking {
      withTimeout(5_000) {
        while (scoped.trackingConsentState != TrackingConsentState.PENDING) delay(10)
      }
    }
    // The viewed flag is cleared along with the answer.
    assertFalse(scoped.viewedConsentRequest)
    // Destroying the scope ends whatever registration started.
    scope.destroy()
  }
}
