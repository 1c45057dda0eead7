package parts.uimarket

import android.app.Application
import com.squareup.container.marketoverlay.MarketDialogBody
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SecurityComplianceVersionProvider
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import java.lang.reflect.Proxy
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
import unnamed.DialogButton
import unnamed.InputFieldModel
import unnamed.SettingsDependencies

/** The settings workflow's consent request: shown on the device list until answered, the answer recorded first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentRequestModalTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  private val events = mutableListOf<String>()

  private val readerManager = Proxy.newProxyInstance(ReaderManager::class.java.classLoader, arrayOf(ReaderManager::class.java)) { _, method, _ ->
    when (method.name) {
      "getReaders" -> emptyList<Any>()
      "setReaderChangedCallback" -> object : CallbackReference { override fun clear() = Unit }
      else -> error("unexpected ${method.name}")
    }
  } as ReaderManager

  private val consent = object : MobilePaymentsSdkStatefulConsentStatus {
    override val trackingConsentState = TrackingConsentState.PENDING
    override val isConsentProvided = false
    override val isConsentGranted = MutableStateFlow(false)
    override fun updateTrackingConsent(isGranted: Boolean) { events += "consent=$isGranted" }
    override val isConsentRequestEnabled = true
    override val viewedConsentRequest = false
  }

  private val auth = object : MobilePaymentsSdkLoggedInStatusProvider {
    override fun loggedInStatus() = MutableStateFlow<LoggedInStatus>(LoggedInStatus.LoggedOut)
    override fun lastLoggedInStatus() = LoggedInStatus.LoggedOut
    override fun forceRefreshAccountStatusInfo() = Unit
  }

  private val runner = RealSettingsWorkflowRunner(
    RealSettingsWorkflow(
      "6.1.0", auth, readerManager, silent(), Environment.SANDBOX, quietAnalytics(), consent,
      RealConsentRequestModal(consent),
      object : SecurityComplianceVersionProvider { override val securityComplianceVersion = "MPOC1.0" }
    ),
    Dispatchers.Unconfined, SettingsActivityController(), SettingsDependencies(emptyList())
  ).apply { showSettings(app) { } }

  private fun overlays() = runBlocking { runner.renderings.first().overlays }

  @Test
  fun consentingRecordsItAndClosesTheModal() {
    val dialog = (overlays().single() as InputFieldModel).content as MarketDialogBody
    (dialog.primaryButtonData as DialogButton).onClick()
    assertEquals(listOf("consent=true"), events)
    assertEquals(emptyList<Any>(), overlays())
  }
}
