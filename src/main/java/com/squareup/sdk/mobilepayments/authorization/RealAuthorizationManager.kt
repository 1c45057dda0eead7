/*
 * Exposes authorization to SDK callers by forwarding login and logout to
 * MobilePaymentsSdkAuthenticator and translating its state into AuthorizationState values. While
 * in scope, it subscribes to the authenticator's state stream, caches the latest value, and pushes
 * each translated state to the one registered change callback. Callers' callbacks are wrapped with
 * analytics and the UI-thread poster before use. Reads of the authorization state come from the
 * cached value, so they report unauthorized before the first emission and after scope exit.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import unnamed.RxFunctions
import unnamed.RxKotlinUtil
import unnamed.ScopeContext
import unnamed.ScopeListener

public class RealAuthorizationManager @Inject constructor(
 private val authenticator: MobilePaymentsSdkAuthenticator,
  @UiThreadHandler
  private val uiHandler: MessagePoster,
  private val analytics: MobilePaymentsSdkAnalytics
) : AuthorizationManager, ScopeListener {
  /**
   * Written from the state subscription and read by getAuthorizationState on any thread, hence
   * volatile; null means no state seen yet.
   */
  @Volatile
  private var lastAuthenticatorState: MobilePaymentsSdkAuthenticator.AuthenticatorState? = null

  /**
   * Holds at most one listener; each call to setAuthorizationStateChangedCallback replaces the
   * previous wrapper.
   */
  private var authStateChangeCallback: CallbackWrapper<AuthorizationState>? = null

  @Throws(NoSuchAlgorithmException::class)
  override fun authorize(
    token: String, locationId: String, callback: Callback<Result<AuthorizedLocation,
      AuthorizeErrorCode>>
  ): CallbackReference {
    // The same wrapper is given to login, which reports the result through it, and returned to the
    // caller as its reference.
    val wrapper =
      CallbackWrapper.wrap(callback, "authorization result", true, analytics, uiHandler)
    authenticator.login(token, locationId, wrapper)
    return wrapper
  }

  override fun deauthorize() {
    authenticator.logout(MobilePaymentsSdkAuthenticator.LogoutReason.USER_INITIATED)
  }

  override fun getAuthorizationState(): AuthorizationState {
    return when (lastAuthenticatorState) {
      // No cached state is treated the same as logged out, for example right after onExitScope
      // clears it.
      null -> AuthorizationState.newUnauthorizedState()
      MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS ->
          AuthorizationState.newInProgressState()
      MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN ->
          AuthorizationState.newAuthorizedState()
      MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT ->
          AuthorizationState.newUnauthorizedState()
    }
  }

  public override fun getLocation(): AuthorizedLocation? = authenticator.authorizedLocation

  public override fun onEnterScope(scope: ScopeContext) {
    // Tracks authenticator state and notifies the registered state-change callback.
    RxKotlinUtil.collectIn(
        authenticator.state().subscribe(
            { state: MobilePaymentsSdkAuthenticator.AuthenticatorState? ->
              lastAuthenticatorState = state
              // The state is stored first so that getAuthorizationState, called here, translates
              // the value that just arrived.
              authStateChangeCallback?.onResult(getAuthorizationState())
            },
            RxFunctions.errorConsumer
        ),
            scope)
  }

  public override fun onExitScope() {
   // Resetting makes later reads return the unauthorized state; no change callback is sent for
   // this reset.
   lastAuthenticatorState = null
  }

  override fun setAuthorizationStateChangedCallback(callback:
    Callback<AuthorizationState>): CallbackReference {
    val wrapper = CallbackWrapper.wrap(
        callback,
        "authorization state changed",
        false,
        analytics,
        uiHandler
    )
   // Only stored; the callback first fires on the next state emission, not with the current state.
   authStateChangeCallback = wrapper
    return wrapper
  }
}
