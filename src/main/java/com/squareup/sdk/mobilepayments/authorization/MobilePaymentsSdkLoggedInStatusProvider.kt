/*
 * Exposes the SDK's login state both as an observable StateFlow and as a one-off snapshot. A
 * logged-in state carries the account status info and OAuth token together.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo

import kotlinx.coroutines.flow.StateFlow

interface MobilePaymentsSdkLoggedInStatusProvider {

  /** [StateFlow] that represents the current logged in status. */
  fun loggedInStatus(): StateFlow<LoggedInStatus>

  fun lastLoggedInStatus(): LoggedInStatus

  fun forceRefreshAccountStatusInfo()

  sealed class LoggedInStatus {
    // LoggedIn always reports true and LoggedOut reports false, so callers can test this flag
    // instead of matching the subclass.
    abstract val isLoggedIn: Boolean

    data class LoggedIn(
      val accountStatusInfo: AccountStatusInfo,
      val oauthToken: String,
    ) : LoggedInStatus() {
      override val isLoggedIn: Boolean
        get() = true
    }

    data object LoggedOut : LoggedInStatus() {
      override val isLoggedIn: Boolean
        get() = false
    }
  }
}
