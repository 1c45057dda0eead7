package parts.mobilepayments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.squareup.consent.status.ConsentCategory
import com.squareup.sdk.mobilepayments.CommonMobilePaymentsSdkComponent
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.SettingsClosed
import com.squareup.sdk.mobilepayments.settings.SettingsErrorCode
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.ComponentRegistry

/** Settings, tracking consent, the reader list, entry methods and Tap to Pay through the SDK's own component, from `initialize`. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkSettingsAndReadersTest {
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private val app = RuntimeEnvironment.getApplication()

  @After
  fun stop() = sdk.close()

  /**
   * showSettings opens the settings activity (a second show fails while it is open), whose About tab shows the seller's
   * location, the SDK's version and environment; closeSettings finishes it and the first caller hears it closed.
   */
  @Test
  fun showSettingsOpensTheActivityAndCloseSettingsEndsIt() {
    sdk.authorize("token-1", "L1")
    val settings = MobilePaymentsSdk.settingsManager()
    val results = mutableListOf<Result<SettingsClosed, SettingsErrorCode>>()
    settings.showSettings { results += it }
    assertTrue(settings.isShowingSettings)
    sdk.until { shadowOf(app).peekNextStartedActivity() != null }
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MobilePaymentsSdkSettingsActivity::class.java.name, intent.component!!.className)
    val activity = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, intent).setup()
    val decor = activity.get().window.decorView
    composeNodes(decor).tap("About")
    sdk.untilAnimating { "SDK version" in composeNodes(decor).texts() }
    val about = composeNodes(decor).texts()
    assertTrue("$about", about.containsAll(listOf("Location", "Main Street", "SDK version", "2.5.0", "Environment", "Production")))
    val second = mutableListOf<Result<SettingsClosed, SettingsErrorCode>>()
    settings.showSettings { second += it }
    assertEquals(SettingsErrorCode.USAGE_ERROR, (second.single() as Result.Failure).errorCode)

    assertTrue(settings.closeSettings())
    assertTrue(activity.get().isFinishing)
    activity.pause().stop().destroy()
    // Runs the frame Compose asked for: a frame left pending at the test's end is dropped with the looper, and Compose's
    // shared UI dispatcher then waits for it in every later test.
    shadowOf(Looper.getMainLooper()).idle()
    sdk.until { results.isNotEmpty() }
    assertEquals(listOf<Result<SettingsClosed, SettingsErrorCode>>(Result.Success(SettingsClosed)), results)
    assertFalse(settings.isShowingSettings)
  }

  /** Where the seller's consent is asked, the answer reaches the consent the SDK's analytics filters read. */
  @Test
  fun trackingConsentReachesTheAnalyticsConsent() {
    sdk.flags.set("mpsdk-consent-tracking-required", true)
    sdk.authorize("token-1", "L1")
    val settings = MobilePaymentsSdk.settingsManager()
    val analytics = ComponentRegistry.getComponent(appDelegate().appScope, CommonMobilePaymentsSdkComponent::class.java)
      .consentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS)
    sdk.until { settings.trackingConsentState == TrackingConsentState.PENDING && !analytics.value }
    assertEquals(TrackingConsentState.PENDING, settings.trackingConsentState)
    assertFalse(analytics.value)

    settings.updateTrackingConsent(true)
    sdk.until { analytics.value }
    assertEquals(TrackingConsentState.GRANTED, settings.trackingConsentState)
    assertTrue(analytics.value)
    settings.updateTrackingConsent(false)
    sdk.until { !analytics.value }
    assertEquals(TrackingConsentState.DENIED, settings.trackingConsentState)
    assertFalse(analytics.value)
  }

  /** No reader paired: an empty list, no reader by id, and a change callback that can be cleared. */
  @Test
  fun noReaderPairedGivesAnEmptyListAndRegistersTheCallback() {
    sdk.authorize("token-1", "L1")
    val readers = MobilePaymentsSdk.readerManager()
    assertEquals(emptyList<Any>(), readers.readers)
    assertNull(readers.getReader("r-1"))
    val changes = mutableListOf<ReaderChangedEvent>()
    readers.setReaderChangedCallback { changes += it }.clear()
    assertTrue(changes.isEmpty())
  }

  /** The entry-method callback reports what the logged-in readers' readiness offers: a Square reader plugged into USB, once ready, takes a dip and a tap. */
  @Test
  fun entryMethodCallbackReportsTheAvailableMethods() {
    SdkRun.onValidatedWifi()
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    val payments = MobilePaymentsSdk.paymentManager()
    val reported = mutableListOf<Set<CardEntryMethod>>()
    val reference = payments.setAvailableCardEntryMethodChangedCallback { reported += it }
    assertEquals(emptySet<CardEntryMethod>(), payments.availableCardEntryMethods)

    sdk.plugUsbReader()
    sdk.until { reported.isNotEmpty() }
    assertEquals(listOf(setOf(CardEntryMethod.EMV, CardEntryMethod.CONTACTLESS)), reported)
    assertEquals(setOf(CardEntryMethod.EMV, CardEntryMethod.CONTACTLESS), payments.availableCardEntryMethods)
    reference.clear()
  }

  /** Tap to Pay settings for this device (Robolectric's device has no NFC, so no Tap to Pay reader). */
  @Test
  fun tapToPaySettingsAnswerForThisDevice() {
    sdk.authorize("token-1", "L1")
    assertFalse(MobilePaymentsSdk.readerManager().getTapToPaySettings().isDeviceCapable())
  }

  /** The semantics nodes of every Compose view under [root] (the settings' body sits in a Compose view inside another). */
  private fun composeNodes(root: View): List<SemanticsNode> {
    shadowOf(Looper.getMainLooper()).idle()
    fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
      ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    return roots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
  }

  private fun appDelegate() = AppContextWrapper.getInstance().getSystemService(AppDelegate::class.java.name) as AppDelegate
}
