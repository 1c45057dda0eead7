package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Result

import java.security.NoSuchAlgorithmException

import io.reactivex.Observable

interface MobilePaymentsSdkAuthenticator {

  /**
   * Represents the state of the authentication, it can be
   * one of [LOGGED_IN], [LOGGED_OUT], or [AUTHORIZATION_IN_PROGRESS].
   */
  fun state(): Observable<AuthenticatorState>

  /**
   * Requests Mobile Payments SDK to be authorized for the location and user specified by the provided
   * personal access token.
   */
  @Throws(NoSuchAlgorithmException::class)
  fun login(
    oAuthToken: String,
    locationId: String,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit,
  )

  /**
   * Nullable, so callers must handle the case where no location is available.
   */
  val authorizedLocation: AuthorizedLocation?

  /**
   * Requests Mobile Payments SDK to deauthorize the already authorized location and user.
   */
  fun logout(logoutReason: LogoutReason)

  /**
   * Passed to logout to distinguish a user's own sign-out from a session ended by an expired
   * token.
   */
  enum class LogoutReason {
    USER_INITIATED,
    TOKEN_EXPIRED,
  }

  enum class AuthenticatorState {
    LOGGED_IN,
    LOGGED_OUT,
    AUTHORIZATION_IN_PROGRESS,
  }
}
