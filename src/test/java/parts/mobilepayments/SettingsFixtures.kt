/*
 * Provides shared fakes for the settings tests: a seller provider that is always logged out, a
 * fixed compliance version, a sample reader, a reader manager proxy with no readers, and consent
 * that needs no answer. settingsComponent builds a component that returns the given runner and, on
 * inject, fills the activity's registry, environment builder, runner, controller and decorators.
 * provideAppScope places that component in an app ScopeContext and installs a global
 * AppContextWrapper whose service lookup hands out a delegate for that scope. That global
 * persists, so tests that call provideAppScope reset AppContextWrapper.instance to null after each
 * test.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.SecurityComplianceVersionProvider
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import android.app.Application
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import com.squareup.sdk.mobilepayments.settings.SettingsViewRegistry
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import java.lang.reflect.Proxy
import unnamed.AppContextWrapper
import unnamed.AppServiceProvider
import unnamed.ScopeContext
import kotlinx.coroutines.flow.MutableStateFlow

/** What the settings tests hand the settings workflow: no seller, no readers, no consent to ask for. */
val loggedOutSeller = object : MobilePaymentsSdkLoggedInStatusProvider {
  // Each call builds a new flow that holds LoggedOut, and nothing ever emits another value into
  // it.
  override fun loggedInStatus() = MutableStateFlow<LoggedInStatus>(LoggedInStatus.LoggedOut)
  override fun lastLoggedInStatus() = LoggedInStatus.LoggedOut
  override fun forceRefreshAccountStatusInfo() = Unit
}

/**
 * SettingsWorkflowTest expects this exact string among the About rows.
 */
val complianceVersion = object : SecurityComplianceVersionProvider { override val securityComplianceVersion = "MPOC1.0" }

/** A contactless and chip reader, ready, paired over Bluetooth. */
val readyContactlessReader = ReaderInfo(
  "r-1", ReaderInfo.Model.CONTACTLESS_AND_CHIP, ReaderInfo.Status.Ready, "SN1", "Square Reader",
  ReaderInfo.ConnectionType.BLUETOOTH, null, null, null, emptySet(),
  firmwareInfo = ReaderInfo.ReaderFirmwareInfo(null, ReaderInfo.FirmwareUpdateStatus.None),
)

/** A reader manager with no readers, whose change callback is never called. */
fun noReaders() = Proxy.newProxyInstance(ReaderManager::class.java.classLoader, arrayOf(ReaderManager::class.java)) { _, method, _ ->
  when (method.name) {
    "getReaders" -> emptyList<Any>()
    "setReaderChangedCallback" -> object : CallbackReference { override fun clear() = Unit }
    else -> error("unexpected ${method.name}")
  }
} as ReaderManager

/**
 * Each call returns a new object that reports consent as not required, already provided and
 * granted, never requested and already viewed.
 */
fun consentNotRequired() = object : MobilePaymentsSdkStatefulConsentStatus {
  override val trackingConsentState = TrackingConsentState.NOT_REQUIRED
  override val isConsentProvided = true
  override val isConsentGranted = MutableStateFlow(true)
  // Throws IllegalStateException, so any path that tries to store a consent answer fails the test
  // at once.
  override fun updateTrackingConsent(isGranted: Boolean) = error("unused")
  override val isConsentRequestEnabled = false
  override val viewedConsentRequest = true
}

/** The SDK's settings component: it injects the settings activity with these (no root decorators). */
internal fun settingsComponent(
  runner: SettingsWorkflowRunner,
  controller: SettingsActivityController,
  registry: SettingsViewRegistry,
  environment: (ViewRegistry) -> ViewEnvironment,
) = object : SettingsComponent {
  // Returns the same runner that inject gives the activity, so the test, the component and the
  // activity all drive one workflow.
  override fun settingsWorkflowRunner() = runner
  override fun inject(activity: MobilePaymentsSdkSettingsActivity) {
    activity.viewRegistry = registry
    // Wraps the test's lambda, so the test decides how the activity's ViewEnvironment is built
    // from the registry the activity passes in.
    activity.sdkViewEnvironmentBuilder = object : SdkViewEnvironmentBuilder {
      override fun buildViewEnvironment(viewRegistry: ViewRegistry) = environment(viewRegistry)
    }
    activity.settingsRunner = runner
    activity.activityController = controller
    // With no decorators, the workflow's renderings reach the view registry unchanged.
    activity.rootUiDecorators = emptySet()
  }
}

/** The SDK's app scope holding [component], reached by the settings activity through the app's delegate. */
internal fun provideAppScope(app: Application, component: SettingsComponent): ScopeContext {
  // A root scope named "app" with no parent; the component is stored under this key and nowhere
  // else.
  val scope = ScopeContext("app", null, mapOf("com.squareup.dagger.Components" to component))
  val delegate = object : AppDelegate {
    override val appScope = scope
    // Throws on any read.
    override val loggedInScope: ScopeContext get() = error("unused")
  }
  // Replaces any earlier global instance; each test class sets it back to null in @After.
  AppContextWrapper.instance = AppContextWrapper(app, object : AppServiceProvider {
    // Only a lookup by AppDelegate's class name returns the delegate; any other service name gets
    // null.
    override fun getSystemService(name: String): Any? = if (name == AppDelegate::class.java.name) delegate else null
  })
  return scope
}
