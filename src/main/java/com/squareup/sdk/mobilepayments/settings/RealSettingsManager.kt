/*
 * Backs the SDK's settings API by building payment and SDK settings from login state, offline
 * features and a feature flag, forwarding tracking consent, and opening or closing the settings UI
 * through a workflow runner taken lazily from the app scope's component. As a scope listener it
 * starts collecting login status when the scope is entered, and each emission rewrites
 * currencyCode, which paymentSettings reads to price the offline limits. showSettings logs
 * analytics at each step, refuses to open a second settings screen and reports through its
 * callback when the workflow finishes.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Application
import android.content.res.Resources
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentSettings
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.settings.SettingsFailureResult.UsageError.SettingsAlreadyOpen
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsClosedEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsFailureEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsStartEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsSuccessEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.UpdateTrackingConsentEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import unnamed.AppEngineStateProvider
import unnamed.AvailableEngineState
import unnamed.ComponentRegistry
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

internal class RealSettingsManager
@Inject
constructor(
    private val application: Application,
    private val res: Resources,
    private val productVersionName: String,
    private val environment: Environment,
    private val offlineFeatures: OfflineFeatures,
    private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
    private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
    private val securityComplianceVersionProvider: SecurityComplianceVersionProvider,
    private val appEngineStateReader: Provider<AppEngineStateProvider>,
    private val analytics: MobilePaymentsSdkAnalytics,
) : SettingsManager, ScopeListener {
    // Written by the login-status collector started in onEnterScope; it is null until the first
    // LoggedIn emission and again after logout, and while null paymentSettings reports no offline
    // limits.
    internal var currencyCode: CurrencyCode? = null

    // Resolved lazily from the app scope; throws if the SDK has not been initialized yet.
    private val workflowRunner by lazy {
        // Kotlin's lazy does not cache a thrown exception, so an access before initialization
        // fails and a later access tries again; once an AvailableEngineState is seen, the runner
        // is kept for the life of this object.
        when (val state = appEngineStateReader.get().appEngineState.value) {
            is AvailableEngineState -> ComponentRegistry.getComponent(state.appScope, SettingsComponent::class.java)
                .settingsWorkflowRunner()

            else -> error("SettingsManager was accessed before Mobile Payments SDK was initialized!")
        }
    }

    // This touches workflowRunner, so it throws if the SDK has not been initialized.
    override fun closeSettings(): Boolean {
        return workflowRunner.closeSettings()
    }

    override val paymentSettings: PaymentSettings
        get() {
            // Only the last known login status is read here; logged-out callers get the shared
            // all-off settings.
            return when (val loggedInStatus = authHolder.lastLoggedInStatus()) {
                is LoggedIn -> {
                    val isEnabled = offlineFeatures.enabled
                    // Copied to a local so that a single read of the mutable field serves both
                    // limits and the null checks smart-cast. For example, offline enabled with
                    // currencyCode USD gives both limits in USD, while offline enabled before the
                    // first login emission gives isOfflineProcessingAllowed true with both limits
                    // null.
                    val currencyCode = currencyCode

                    PaymentSettings(
                        isOfflineProcessingAllowed = isEnabled,
                        offlineTransactionAmountLimit =
                        if (isEnabled && currencyCode != null) {
                            Money(
                                amount = offlineFeatures.paymentAmountLimit,
                                currencyCode = currencyCode
                            )
                        } else null,
                        offlineTotalStoredAmountLimit =
                        if (isEnabled && currencyCode != null) {
                            Money(
                                amount = offlineFeatures.totalStoredAmountLimit,
                                currencyCode = currencyCode
                            )
                        } else null,
                    )
                }

                LoggedOut -> noOpPaymentSettings
            }
        }

    // Built on the first logged-out read and reused after that, since it holds no account data.
    private val noOpPaymentSettings by lazy {
        PaymentSettings(
            isOfflineProcessingAllowed = false,
            offlineTransactionAmountLimit = null,
            offlineTotalStoredAmountLimit = null,
        )
    }

    // A new SdkSettings is built on each read, so the compliance version reflects the flag's value
    // at that moment.
    override val sdkSettings: SdkSettings
        get() = SdkSettings(
            sdkVersion = productVersionName,
            sdkEnvironment = environment,
            securityComplianceVersion = securityComplianceVersionProvider.securityComplianceVersion
        )

    override val trackingConsentState: TrackingConsentState
        get() = consentStatus.trackingConsentState

    override val isShowingSettings: Boolean
        get() = workflowRunner.isSettingsWorkflowRunning

    override fun onEnterScope(scope: ScopeContext) {
        // Collection runs in a coroutine on a scope created from the entered scope, so
        // currencyCode is updated asynchronously and can trail lastLoggedInStatus.
        scope.createScope(EmptyCoroutineContext).launch {
            authHolder.loggedInStatus().collect { loggedInStatus ->
                currencyCode = when (loggedInStatus) {
                    is LoggedIn -> loggedInStatus.getCurrencyCodeFromLoggedInStatus()

                    LoggedOut -> null
                }
            }
        }
    }

    override fun onExitScope() {
    }

    // On the success path the callback has not run when this method returns; it runs when the
    // workflow emits SettingsFinished.
    override fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
        analytics.logEvent(ShowSettingsStartEvent)
        // A non-null health-check result means failure, so it is logged with its toString, turned
        // into an API error for the callback, and the workflow is not started. sendFailure returns
        // Unit, so the elvis branch runs only when the check passed.
        performHealthCheck()?.let { failureResult ->
            analytics.logEvent(ShowSettingsFailureEvent(failureResult.toString()))
            sendFailure(failureResult, onResult)
        } ?: run {
            // Logged when the check has passed and the screen is about to open, before the user
            // closes it.
            analytics.logEvent(ShowSettingsSuccessEvent)
            workflowRunner.showSettings(
                application,
            ) { nextScreen ->
                when (nextScreen) {
                    is SettingsOutput.SettingsFinished -> {
                        analytics.logEvent(ShowSettingsClosedEvent)
                        sendSuccess(onResult)
                    }
                }
            }
        }
    }

    override fun updateTrackingConsent(isGranted: Boolean) {
        analytics.logEvent(
            UpdateTrackingConsentEvent(isGranted)
        )
        // The analytics event is logged before the consent change is stored.
        consentStatus.updateTrackingConsent(isGranted)
    }

    // Looks up the account's currency name as a Currency constant, takes that constant's value,
    // then finds the CurrencyCode entry with a matching code. The code-to-entry map is rebuilt on
    // each call, valueOf throws on an unknown name, and a value with no matching entry raises the
    // error below.
    internal fun LoggedIn.getCurrencyCodeFromLoggedInStatus(): CurrencyCode {
        val code = Currency.valueOf(accountStatusInfo.transactionLimits.currencyCode).value
        val foundCode = CurrencyCode.entries.associateBy { it.code }[code]
        return if (foundCode == null) {
            error("Invalid currency code")
        } else {
            foundCode
        }
    }

    private fun performHealthCheck(): SettingsFailureResult? {
        return when {
            // If the settings workflow is already running, we can't start it again.
            workflowRunner.isSettingsWorkflowRunning -> SettingsAlreadyOpen
            else -> null
        }
    }

    private fun sendFailure(
        failureResult: SettingsFailureResult,
        onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit
    ) {
        onResult(failureResult.toApiFailure(res))
    }

    private fun sendSuccess(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
        // Success carries the SettingsClosed object; once the screen has opened, no failure path
        // in this class reaches the callback.
        onResult(Result.Success(SettingsClosed))
    }
}
