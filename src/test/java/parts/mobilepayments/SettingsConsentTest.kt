/*
 * Builds the real settings workflow runner over a consent status whose requirement comes from a
 * flow the test sets. The consent shares one preference store with an authentication holder that
 * has a saved login. Each test starts a runner and moves between screens by calling the callbacks
 * of the latest rendering. It reads the request dialog and the About toggle from that rendering
 * and checks the consent state. Changes that reach the consent only through the main looper are
 * polled for with await.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.squareup.container.marketoverlay.MarketDialogBody
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import com.squareup.sdk.mobilepayments.settings.ConsentStatusProvider
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.ConsentDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import com.squareup.utilities.ui.RealDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DialogButton
import unnamed.InputFieldModel
import unnamed.PreferenceSettingsStore
import unnamed.ScopeContext
import unnamed.SettingsDependencies

/**
 * The settings' tracking consent for a logged-in seller, with the SDK's own consent store: the request on the device
 * list until it is answered, the About screen's toggle and consent details, and a consent the seller need not give.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsConsentTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  private val required = MutableStateFlow(true)
  /**
   * One store serves both the holder and the consent, so clearing the login in the holder reaches
   * the stored answer.
   */
  private val store = PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE))
  private val holder = MobilePaymentsSdkAuthenticationHolder(store, Gson(), RealDevice(app)).apply {
    // The login is saved as the holder is made, so the seller is logged in before any runner
    // exists.
    savePreferencesOnLogin(AccountStatusInfo(null, null, null, null, null, null, GiftCardsStatusInfo(emptyList(), emptyList()),
      TransactionLimits(true, "USD"), MerchantLocationInfo(5812, "M1", "L1", "Main Street", "Corner Cafe", null), null, null, null), "token-1")
  }
  /**
   * The provider's answer comes only from required, and awaitLatestValues returns at once.
   */
  private val consent = RealMobilePaymentsSdkStatefulConsentStatus(store, holder, object : ConsentStatusProvider {
    override val isConsentTrackingRequired = required
    override suspend fun awaitLatestValues() {}
  })
  private val scope = ScopeContext("app", null, emptyMap()).apply { register(consent) }

  /**
   * Each call makes a fresh runner whose settings are already shown, with the result ignored; the
   * workflow runs on the unconfined dispatcher.
   */
  private fun runner() = RealSettingsWorkflowRunner(
    RealSettingsWorkflow(
      "6.1.0", holder, noReaders(), silent(), Environment.PRODUCTION, quietAnalytics(), consent, RealConsentRequestModal(consent),
      complianceVersion
    ),
    Dispatchers.Unconfined, SettingsActivityController(), SettingsDependencies(emptyList())
  ).apply { showSettings(app) { } }

  @After
  fun clear() = scope.destroy()

  /**
   * Each call collects the first rendering again, so it shows the effect of any callbacks made
   * since the previous call.
   */
  private fun RealSettingsWorkflowRunner.stack() = runBlocking { renderings.first() }
  /**
   * The request dialog's body, taken from the stack's one overlay; no overlay, or more than one,
   * gives null.
   */
  private fun RealSettingsWorkflowRunner.request() =
    ((stack().overlays.singleOrNull() as InputFieldModel?)?.content as MarketDialogBody?)
  /**
   * The About screen's consent row, or null when the screen lists none; a body that is not the
   * About screen fails the cast.
   */
  private fun RealSettingsWorkflowRunner.toggle() =
    (stack().body as AboutScreen).aboutInfoRows.filterIsInstance<ConsentToggleRow>().singleOrNull()

  private fun await(what: String, condition: () -> Boolean) {
    // At the 5-second deadline, check throws an IllegalStateException with what as its message;
    // each round sleeps 10 ms and then runs the looper's pending tasks.
    val deadline = System.currentTimeMillis() + 5_000
    // The store's change listener answers on the main looper.
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { what }
      Thread.sleep(10)
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun theRequestComesBackToTheDeviceListUntilItIsAnswered() {
    val settings = runner()
    // Closed without an answer, it shows again when the seller comes back to the device list.
    settings.request()!!.onBackPress()
    assertEquals(null, settings.request())
    (settings.stack().body as DevicesScreen).onAboutSelected()
    (settings.stack().body as AboutScreen).onDevicesSelected()

    ((settings.request()!!.secondaryButtonData) as DialogButton).onClick()
    assertEquals(TrackingConsentState.DENIED, consent.trackingConsentState)
    assertEquals(null, settings.request())
    (settings.stack().body as DevicesScreen).onAboutSelected()
    (settings.stack().body as AboutScreen).onDevicesSelected()
    // Once answered, the device list no longer brings the request back.
    assertEquals(null, settings.request())

    // Logging out drops the denied answer, and a logged-out seller counts as granted.
    holder.clear()
    await("consent not granted after logout") { consent.isConsentGranted.value }
    assertEquals(TrackingConsentState.PENDING, consent.trackingConsentState)
  }

  @Test
  fun theAboutToggleIsTheStoredAnswerAndConsentDetailsGoBackToAbout() {
    val settings = runner()
    // The request is dismissed first, so the body is the device list with no overlay on it.
    settings.request()!!.onBackPress()
    (settings.stack().body as DevicesScreen).onAboutSelected()
    // Pending, for a logged-in seller, is not granted.
    assertFalse(settings.toggle()!!.checked)

    // The toggle writes GRANTED at once; only isConsentGranted, awaited below, follows later.
    settings.toggle()!!.onCheckedChange(true)
    assertEquals(TrackingConsentState.GRANTED, consent.trackingConsentState)
    assertTrue(settings.toggle()!!.checked)
    await("consent not granted") { consent.isConsentGranted.value }

    settings.toggle()!!.onConsentDetailsClicked()
    (settings.stack().body as ConsentDetailsScreen).onCancel()
    // Cancelling the details screen returns to About with the toggle still on.
    assertTrue(settings.toggle()!!.checked)
  }

  @Test
  fun aConsentTheSellerNeedNotGiveIsNotAskedUntilItIsRequiredAgain() {
    required.value = false
    // The requirement change arrives asynchronously, so the runner is built only once the state is
    // NOT_REQUIRED.
    await("consent still required") { consent.trackingConsentState == TrackingConsentState.NOT_REQUIRED }
    val settings = runner()
    assertEquals(null, settings.request())
    (settings.stack().body as DevicesScreen).onAboutSelected()
    // About shows no toggle while consent is not required.
    assertEquals(null, settings.toggle())
    // An answer can't replace it.
    consent.updateTrackingConsent(false)
    assertEquals(TrackingConsentState.NOT_REQUIRED, consent.trackingConsentState)

    required.value = true
    await("consent not reset") { consent.trackingConsentState == TrackingConsentState.PENDING }
    // Requiring consent again also clears the record that the request was viewed, so returning to
    // the device list shows the request once more.
    assertFalse(consent.viewedConsentRequest)
    (settings.stack().body as AboutScreen).onDevicesSelected()
    assertTrue(settings.request() != null)
  }
}
