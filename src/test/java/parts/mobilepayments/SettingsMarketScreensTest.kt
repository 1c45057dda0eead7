/*
 * Opens the settings activity with the SDK's real view registry and environment builder, then
 * checks the Compose content it draws: which texts are visible, and what tapping a node by its
 * text does. open() builds a proxy reader manager over a given list, a runner around the real
 * workflow, and the app scope, then starts settings and builds the activity from the started
 * intent. Two tests build a real consent store on shared preferences and check that an answer
 * given in the consent dialog or the About switch is stored. The pairing sheet and the consent
 * request are read from the latest shown dialog's window. The last test calls
 * MarketFeatureDecorators directly.
 */
package parts.mobilepayments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import org.robolectric.shadows.ShadowDialog
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder
import unnamed.PosDialogHelpers
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.RealSettingsViewRegistry
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import com.squareup.sdk.mobilepayments.settings.ConsentStatusProvider
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.utilities.ui.RealDevice
import com.google.gson.Gson
import android.content.Context
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import unnamed.PreferenceSettingsStore
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.squareup.workflow1.ui.Screen
import unnamed.AppContextWrapper
import unnamed.MarketFeatureDecorators
import unnamed.RootUiDecorator
import unnamed.AppServiceProvider
import unnamed.ScopeContext
import unnamed.SettingsDependencies

/** Settings with their own screens: the activity draws the workflow's screens through the real view registry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsMarketScreensTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  /**
   * A seller who is always logged in with one fixed status, which also supplies the account info
   * that sellerWithConsentRequired saves.
   */
  private val loggedInSeller = object : MobilePaymentsSdkLoggedInStatusProvider {
    val status = LoggedInStatus.LoggedIn(
      AccountStatusInfo(null, null, null, null, null, null, GiftCardsStatusInfo(emptyList(), emptyList()),
        TransactionLimits(true, "USD"), MerchantLocationInfo(5812, "M1", "L1", "Main Street", "Corner Cafe", null), null, null, null),
      "token-1",
    )
    // Each call returns a new flow that holds the fixed status.
    override fun loggedInStatus() = MutableStateFlow<LoggedInStatus>(status)
    override fun lastLoggedInStatus() = status
    override fun forceRefreshAccountStatusInfo() = Unit
  }

  /** The settings activity as the SDK opens it, with the settings' own view registry. */
  private fun open(
    seller: MobilePaymentsSdkLoggedInStatusProvider,
    readers: List<ReaderInfo>,
    consent: MobilePaymentsSdkStatefulConsentStatus = consentNotRequired(),
  ): MobilePaymentsSdkSettingsActivity {
    // Answers getReaders with the test's list; a pairing handle always reports STOPPED, and any
    // other method fails the test.
    val readerManager = Proxy.newProxyInstance(ReaderManager::class.java.classLoader, arrayOf(ReaderManager::class.java)) { _, method, _ ->
      when (method.name) {
        "getReaders" -> readers
        "setReaderChangedCallback" -> object : CallbackReference { override fun clear() = Unit }
        "pairReader" -> object : PairingHandle { override fun stop() = PairingHandle.StopResult.STOPPED }
        else -> error("unexpected ${method.name}")
      }
    } as ReaderManager
    // Each open builds its own controller and runner, so a second open in the same test gets a
    // fresh workflow.
    val controller = SettingsActivityController()
    // Unlike the other tests, this passes a RealConsentRequestModal on the given consent, so a
    // consent request can actually appear.
    val runner = RealSettingsWorkflowRunner(
      RealSettingsWorkflow(
        "6.1.0", seller, readerManager, silent(), Environment.SANDBOX, quietAnalytics(), consent, RealConsentRequestModal(consent),
        complianceVersion,
      ),
      Dispatchers.Unconfined, controller, SettingsDependencies(emptyList())
    )
    // The SDK's own environment builder: the settings screens, the Market stack's factory, the screen size.
    provideAppScope(
      app, settingsComponent(runner, controller, RealSettingsViewRegistry(), RealSdkViewEnvironmentBuilder(RealDevice(app), PosDialogHelpers())::buildViewEnvironment)
    )
    // The output callback ignores results; these tests only look at what is drawn.
    runner.showSettings(app) {}
    val intent = shadowOf(app).nextStartedActivity
    // setup() resumes the activity, so its content is drawn before it is returned.
    return Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, intent).setup().get()
  }

  @After
  fun clear() {
    AppContextWrapper.instance = null
  }

  /** The nodes of the Compose content the activity shows. */
  private fun shown(activity: MobilePaymentsSdkSettingsActivity) = shown(activity.window.decorView)

  @Test
  fun theDeviceListShowsTheReaderAndATapOpensItsDetails() {
    val activity = open(loggedInSeller, listOf(readyContactlessReader))
    // This tree is kept and reused for the About tap; later steps query shown again to read the
    // redrawn content.
    val list = shown(activity)
    val texts = list.texts()
    // On failure the message includes every visible text.
    for (text in listOf("Settings", "Devices", "About", "Contactless and chip reader", "Ready", "Pair reader")) {
      assertTrue("$text in $texts", text in texts)
    }

    // The About segment shows About; the Devices segment the list again.
    list.tap("About")
    assertTrue("SDK information" in shown(activity).texts())
    // Switching back to Devices brings the reader row back, so it can be tapped.
    shown(activity).tap("Devices")

    // The reader's row is a button: a tap opens its details.
    shown(activity).tap("Ready")
    val details = shown(activity).texts()
    // The details list the connection, its type shown as Bluetooth, and the serial number.
    assertTrue("$details", "Connection" in details && "Bluetooth" in details && "Serial number" in details)
  }

  @Test
  fun aSellerNotLoggedInSeesOnlyThatEvenWithReaders() {
    val texts = shown(open(loggedOutSeller, listOf(readyContactlessReader))).texts()
    // A logged-out seller sees only the not-authorized content: neither the reader list nor the
    // pair button appears, even though the manager has a reader.
    assertTrue("$texts", "Not authorized" in texts)
    assertFalse("$texts", "Contactless and chip reader" in texts || "Pair reader" in texts)
  }

  @Test
  fun aReaderOffersRetryWhileNotReadyAndForgetOnlyOverBluetooth() {
    // A reader that takes contactless: retry is for a reader that is not ready.
    fun reader(status: ReaderInfo.Status, connection: ReaderInfo.ConnectionType) = ReaderInfo(
      "r-2", ReaderInfo.Model.CONTACTLESS_AND_CHIP, status, "SN2", "Square Reader", connection, null, null, null,
      setOf(CardEntryMethod.CONTACTLESS), firmwareInfo = ReaderInfo.ReaderFirmwareInfo(null, ReaderInfo.FirmwareUpdateStatus.None),
    )
    // Faulty over USB: a reader that is not ready, on a connection that is not Bluetooth.
    val faulty = reader(ReaderInfo.Status.Faulty, ReaderInfo.ConnectionType.USB)
    val activity = open(loggedInSeller, listOf(faulty))
    // The row is found by its status text.
    shown(activity).tap("Faulty")
    val buttons = shown(activity).texts()
    assertTrue("$buttons", "Retry connection" in buttons && "Identify reader" in buttons)
    // Forget is hidden because the reader is on USB, not Bluetooth.
    assertFalse("$buttons", "Forget reader" in buttons)

    // A second open in the same test replaces the global app scope with a new runner.
    val ready = open(loggedInSeller, listOf(reader(ReaderInfo.Status.Ready, ReaderInfo.ConnectionType.BLUETOOTH)))
    shown(ready).tap("Ready")
    val readyButtons = shown(ready).texts()
    assertTrue("$readyButtons", "Forget reader" in readyButtons && "Identify reader" in readyButtons)
    // Retry is hidden while the reader is Ready.
    assertFalse("$readyButtons", "Retry connection" in readyButtons)
  }

  /** A logged-in seller whose tracking consent is required, on the SDK's consent store. */
  private fun sellerWithConsentRequired(): Pair<MobilePaymentsSdkAuthenticationHolder, RealMobilePaymentsSdkStatefulConsentStatus> {
    // The holder and the consent status share this one store.
    val store = PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE))
    // Saving the login lets the holder serve as the seller's logged-in status provider, which is
    // how the tests pass it to open().
    val holder = MobilePaymentsSdkAuthenticationHolder(store, Gson(), RealDevice(app)).apply {
      savePreferencesOnLogin(loggedInSeller.status.accountStatusInfo, "token-1")
    }
    // The provider always reports that tracking consent is required, and its wait returns at once.
    return holder to RealMobilePaymentsSdkStatefulConsentStatus(store, holder, object : ConsentStatusProvider {
      override val isConsentTrackingRequired = MutableStateFlow(true)
      override suspend fun awaitLatestValues() {}
    })
  }

  @Test
  fun theConsentRequestOnTheDeviceListStoresTheAnswerAndCloses() {
    val (holder, consent) = sellerWithConsentRequired()
    // The activity itself is not needed; the test checks the dialog it opens.
    open(holder, emptyList(), consent)
    // Runs pending main-thread work so the consent request dialog gets shown.
    shadowOf(Looper.getMainLooper()).idle()
    val request = ShadowDialog.getLatestDialog()
    assertTrue(request.isShowing)
    // The dialog's content lives in its own window, not in the activity's decor view.
    val texts = shown(request.window!!.decorView).texts()
    assertTrue("$texts", "Manage" in texts && "Allow sharing of usage data to help improve payments?" in texts && "Reject" in texts)

    shown(request.window!!.decorView).tap("Consent")
    // The answer is stored as soon as the tap runs, before the main looper is idled.
    assertEquals(TrackingConsentState.GRANTED, consent.trackingConsentState)
    // Dismissing the dialog needs another pass of the main looper.
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(request.isShowing)
  }

  @Test
  @Config(qualifiers = "h1200dp") // About's list draws only the rows that fit
  fun aboutWithConsentToAskShowsTheSwitchAndATapStoresTheAnswer() {
    val (holder, consent) = sellerWithConsentRequired()
    // Denied at the request: the device list asks no more, About still offers the switch, off.
    consent.updateTrackingConsent(false)
    // Consent was already denied before opening, so About shows the switch in its Off state.
    val activity = open(holder, emptyList(), consent)
    shown(activity).tap("About")
    val about = shown(activity)
    assertTrue("${about.texts()}", "Consent" in about.texts() && "Read more" in about.texts())
    // Queries the tree fresh on each call and fails unless exactly one node is toggleable.
    fun switch() = shown(activity).single { SemanticsProperties.ToggleableState in it.config }
    assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

    // Calls the switch's click action directly instead of sending a touch.
    switch().config[SemanticsActions.OnClick].action!!.invoke()
    assertEquals(TrackingConsentState.GRANTED, consent.trackingConsentState)
    // After the stored answer changes, the switch redraws as On.
    assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
  }

  @Test
  fun thePairButtonOpensThePairingSheet() {
    // With no readers, the pair button is what the test looks for.
    val activity = open(loggedInSeller, emptyList())
    shown(activity).tap("Pair reader")
    // The pairing sheet opens as a dialog once the main looper has run.
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = ShadowDialog.getLatestDialog()
    assertTrue(sheet.isShowing)
    val texts = shown(sheet.window!!.decorView).texts()
    assertTrue("$texts", "Pair a reader" in texts && "Press the button on the reader until the lights flash." in texts)
  }

  @Test
  fun anOrdinaryRootDecoratorIsAppliedWithoutAMarketWrapper() {
    // Two separate anonymous screens, compared by identity.
    val (screen, decorated) = object : Screen {} to object : Screen {}
    // Maps only that exact instance and passes every other rendering through unchanged.
    val ordinary = object : RootUiDecorator { override fun decorate(rendering: Screen) = if (rendering === screen) decorated else rendering }
    // assertSame proves the result is the decorator's own screen, not a wrapper around it.
    assertSame(decorated, MarketFeatureDecorators.decorate(setOf(ordinary), screen))
  }
}
