package parts.mobilepayments

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.settings.SecurityComplianceVersionProvider
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow

/** What the settings tests hand the settings workflow: no seller, no readers, no consent to ask for. */
val loggedOutSeller = object : MobilePaymentsSdkLoggedInStatusProvider {
  override fun loggedInStatus() = MutableStateFlow<LoggedInStatus>(LoggedInStatus.LoggedOut)
  override fun lastLoggedInStatus() = LoggedInStatus.LoggedOut
  override fun forceRefreshAccountStatusInfo() = Unit
}

val complianceVersion = object : SecurityComplianceVersionProvider { override val securityComplianceVersion = "MPOC1.0" }

/** A reader manager with no readers, whose change callback is never called. */
fun noReaders() = Proxy.newProxyInstance(ReaderManager::class.java.classLoader, arrayOf(ReaderManager::class.java)) { _, method, _ ->
  when (method.name) {
    "getReaders" -> emptyList<Any>()
    "setReaderChangedCallback" -> object : CallbackReference { override fun clear() = Unit }
    else -> error("unexpected ${method.name}")
  }
} as ReaderManager

fun consentNotRequired() = object : MobilePaymentsSdkStatefulConsentStatus {
  override val trackingConsentState = TrackingConsentState.NOT_REQUIRED
  override val isConsentProvided = true
  override val isConsentGranted = MutableStateFlow(true)
  override fun updateTrackingConsent(isGranted: Boolean) = error("unused")
  override val isConsentRequestEnabled = false
  override val viewedConsentRequest = true
}
