/*
 * Keeps the tracking-consent state and a "viewed consent request" flag in preferences, and exposes
 * whether consent counts as granted as a StateFlow. The flow is seeded at construction. It is kept
 * current by a pipeline started in onEnterScope. That pipeline combines the stored state, the
 * login status and whether tracking is required. For each distinct combination it either resets to
 * PENDING, forces NOT_REQUIRED, or recomputes the granted flag. updateTrackingConsent records the
 * user's answer unless the state is NOT_REQUIRED. A logged-out user always counts as granted.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.consent.status.ConsentCategory
import com.squareup.settings.PreferencesStateFlow

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.ConsentStatus
import unnamed.DeviceSettingsPreferences
import unnamed.LoggedInState
import unnamed.LoggedInBase as LoginStatus
import unnamed.AuthenticationSource as LoginStatusProvider
import unnamed.PreferenceSettingsStore
import unnamed.ScopeContext as Scope
import unnamed.ScopeListener as ScopedObserver
import unnamed.AccessibilityPiiSetting as SharedPreferenceItem
import unnamed.createScope

class RealMobilePaymentsSdkStatefulConsentStatus @Inject constructor(
  deviceSettingsPreferences: DeviceSettingsPreferences,
  private val loginStatusProvider: LoginStatusProvider,
  private val consentStatusProvider: ConsentStatusProvider
) : MobilePaymentsSdkStatefulConsentStatus, ScopedObserver, ConsentStatus {

  /**
   * Stored flag, false when unset; it becomes true on an answer or on NOT_REQUIRED, and false
   * again on reset.
   */
  private val hasViewedConsentRequest =
    (deviceSettingsPreferences as PreferenceSettingsStore).booleanPreference(
      HAS_VIEWED_CONSENT_REQUEST, false
    )

  /**
   * Reads as PENDING when nothing has been stored yet.
   */
  private val trackingConsentStatePreference: SharedPreferenceItem<TrackingConsentState> =
    (deviceSettingsPreferences as PreferenceSettingsStore).enumPreference(
      CONSENT_STATE, TrackingConsentState.PENDING, TrackingConsentState::class.java
    )

  override val trackingConsentState: TrackingConsentState
    get() = trackingConsentStatePreference.get()
  override val viewedConsentRequest: Boolean
    get() = hasViewedConsentRequest.get()

  /**
   * Until onEnterScope runs the pipeline, this holds the value computed from the stored state and
   * login status at construction time.
   */
  private val hasGrantedConsent = MutableStateFlow(
    isGranted(
      state = trackingConsentStatePreference.get(),
      isLoggedOut = isLoggedOut(loginStatusProvider.loginStatus.value)
    )
  )

  /**
   * The category is not consulted; every category shares this one flow.
   */
  override fun hasConsent(category: ConsentCategory): StateFlow<Boolean> {
    return hasGrantedConsent
  }

  override val isConsentGranted: StateFlow<Boolean>
    get() = hasGrantedConsent

  override val isConsentProvided: Boolean
    get() {
      // Tracking required and state DENIED gives true; required and PENDING gives false.
      return !consentStatusProvider.isConsentTrackingRequired.value ||
        (trackingConsentState != TrackingConsentState.PENDING)
    }

  /**
   * Logged in with PENDING or DENIED gives false; logged out gives true for any state.
   */
  private fun isGranted(state: TrackingConsentState, isLoggedOut: Boolean): Boolean {
    return if (isLoggedOut) {
      true
    } else {
      state == TrackingConsentState.GRANTED || state == TrackingConsentState.NOT_REQUIRED
    }
  }

  private fun isLoggedOut(loginStatus: LoginStatus?): Boolean {
    // A null status is also treated as logged out.
    return loginStatus !is LoggedInState
  }

  override val isConsentRequestEnabled: Boolean
    get() {
      // Enabled while tracking is required and the state is PENDING, GRANTED or DENIED.
      return consentStatusProvider.isConsentTrackingRequired.value &&
        trackingConsentState != TrackingConsentState.NOT_REQUIRED
    }

  override fun onEnterScope(scope: Scope) {
    scope.createScope(EmptyCoroutineContext).launch {
      // Suspends on the provider first, so combining only starts after this call returns.
      consentStatusProvider.awaitLatestValues()
      // Writes made in the branches below change the stored state, which is itself one of the
      // combined inputs.
      combineTransform(
        PreferencesStateFlow(trackingConsentStatePreference),
        loginStatusProvider.loginStatus,
        consentStatusProvider.isConsentTrackingRequired
      ) { state, loginStatus, isConsentFeatureEnabled ->
        emit(ConsentStateHolder(state, loginStatus, isConsentFeatureEnabled))
      }.distinctUntilChanged().onEach {
        // Reset is checked first, so logging out wins over a disabled feature. Reset sets
        // hasGrantedConsent from the PENDING state it writes; the not-required branch leaves it
        // unchanged on this pass.
        if (shouldResetConsentState(it)) {
          resetConsentState()
          // Logged out gives true here; a logged-in reset, caused by a NOT_REQUIRED state while
          // the feature is enabled, gives false.
          hasGrantedConsent.value = isGranted(TrackingConsentState.PENDING, isLoggedOut(it.loginStatus))
        } else if (shouldMakeConsentStateNotRequired(it)) {
          setConsentStateNotRequired()
        } else {
          hasGrantedConsent.value = isGranted(it.state, isLoggedOut(it.loginStatus))
        }
      }.launchIn(scope.createScope(EmptyCoroutineContext))
    }
  }

  /**
   * Example: logged in, feature enabled, state NOT_REQUIRED leads to a reset to PENDING, which
   * allows asking again.
   */
  private fun shouldResetConsentState(it: ConsentStateHolder) =
    isLoggedOut(it.loginStatus) || it.isConsentFeatureEnabled && it.state == TrackingConsentState.NOT_REQUIRED

  private fun resetConsentState() {
    hasViewedConsentRequest.set(false)
    trackingConsentStatePreference.set(TrackingConsentState.PENDING)
  }

  /**
   * Example: feature disabled and state GRANTED leads to NOT_REQUIRED; a state already
   * NOT_REQUIRED falls through to recomputing the granted flag.
   */
  private fun shouldMakeConsentStateNotRequired(it: ConsentStateHolder) =
    !it.isConsentFeatureEnabled && it.state != TrackingConsentState.NOT_REQUIRED

  private fun setConsentStateNotRequired() {
    hasViewedConsentRequest.set(true)
    trackingConsentStatePreference.set(TrackingConsentState.NOT_REQUIRED)
  }

  override fun onExitScope() {
  }

  override fun updateTrackingConsent(isGranted: Boolean) {
    // A NOT_REQUIRED state ignores answers; only the pipeline's reset moves it back to PENDING.
    if (trackingConsentState != TrackingConsentState.NOT_REQUIRED) {
      hasViewedConsentRequest.set(true)
      trackingConsentStatePreference.set(
        if (isGranted) {
          TrackingConsentState.GRANTED
        } else {
          TrackingConsentState.DENIED
        }
      )
    }
  }

  /**
   * Being a data class lets distinctUntilChanged compare combinations by their field values.
   */
  data class ConsentStateHolder(
    val state: TrackingConsentState,
    val loginStatus: LoginStatus?,
    val isConsentFeatureEnabled: Boolean
  )

  companion object {
    /**
     * Keys under which the two preferences are stored.
     */
    internal const val CONSENT_STATE = "consentState"
    internal const val HAS_VIEWED_CONSENT_REQUEST = "hasViewedConsentRequest"
  }
}
