/*
 * Runs the settings workflow through its runner with a consent status that is pending and not yet
 * provided, so the first rendering carries one consent dialog overlay. Pressing that dialog's
 * primary button must record consent as granted and leave no overlays. Dispatchers.Unconfined runs
 * the workflow's work on the caller's thread, so effects are visible right after the click.
 */
package parts.uimarket

import android.app.Application
import com.squareup.container.marketoverlay.MarketDialogBody
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parts.mobilepayments.quietAnalytics
import parts.mobilepayments.silent
import parts.mobilepayments.complianceVersion
import parts.mobilepayments.loggedOutSeller
import parts.mobilepayments.noReaders
import unnamed.DialogButton
import unnamed.InputFieldModel
import unnamed.SettingsDependencies

/** The settings workflow's consent request: shown on the device list until answered, the answer recorded first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentRequestModalTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  /**
   * Records each updateTrackingConsent call as text, in call order.
   */
  private val events = mutableListOf<String>()

  /**
   * Consent is pending, not provided, with the request enabled and not yet viewed; under these
   * values the test expects the modal to show. isConsentGranted stays false, because
   * updateTrackingConsent only logs.
   */
  private val consent = object : MobilePaymentsSdkStatefulConsentStatus {
    override val trackingConsentState = TrackingConsentState.PENDING
    override val isConsentProvided = false
    override val isConsentGranted = MutableStateFlow(false)
    override fun updateTrackingConsent(isGranted: Boolean) { events += "consent=$isGranted" }
    override val isConsentRequestEnabled = true
    override val viewedConsentRequest = false
  }

  /**
   * The same consent object goes to both the workflow and the modal, so the modal's answer reaches
   * the stub that logs it.
   */
  private val runner = RealSettingsWorkflowRunner(
    RealSettingsWorkflow(
      "6.1.0", loggedOutSeller, noReaders(), silent(), Environment.SANDBOX, quietAnalytics(), consent,
      RealConsentRequestModal(consent), complianceVersion
    ),
    Dispatchers.Unconfined, SettingsActivityController(), SettingsDependencies(emptyList())
  ).apply { showSettings(app) { } }

  /**
   * Collects anew on each call, so the call after the click reads the rendering as it is then.
   */
  private fun overlays() = runBlocking { runner.renderings.first().overlays }

  @Test
  fun consentingRecordsItAndClosesTheModal() {
    // single() fails unless exactly one overlay is shown; the casts unwrap the dialog body to
    // reach its primary button.
    val dialog = (overlays().single() as InputFieldModel).content as MarketDialogBody
    (dialog.primaryButtonData as DialogButton).onClick()
    // Exactly one consent update was made, and it granted consent.
    assertEquals(listOf("consent=true"), events)
    // Once consent is answered, the rendering has no overlays left.
    assertEquals(emptyList<Any>(), overlays())
  }
}
