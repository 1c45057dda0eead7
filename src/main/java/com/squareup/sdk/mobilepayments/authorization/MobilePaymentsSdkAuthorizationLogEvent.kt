/*
 * Describes each authorization step as a log event that can be turned into two forms: an Es1
 * analytics event through toEs1Event and a LogEvent through toLogEvent. Cases that carry no data
 * are data objects and return the same fixed values on every call. Cases that carry data are data
 * classes and pass their fields on to both targets. All fields are read-only vals, so the two
 * conversions can be called in any order and any number of times with the same result.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.BackgroundRefreshAlreadyRunningStatus
import unnamed.SdkException
import unnamed.BackgroundRefreshStartedStatus
import unnamed.AccountStatusRequestFailed
import unnamed.BadMerchantKeyException
import unnamed.FeatureFlagsRequestFailed
import unnamed.InvalidMerchantKey
import unnamed.LoginAccountStatusRequestStarted
import unnamed.LoginFailure
import unnamed.Logout
import unnamed.MobileCodeRequestFailed
import unnamed.LogMessage as LogEvent

/**
 * Because the class is sealed, every case is declared here, and a `when` over it is exhaustive
 * without an else branch. Each case must implement both conversions, so adding a case means
 * choosing a matching Es1 event and a matching LogEvent.
 */
internal sealed class MobilePaymentsSdkAuthorizationLogEvent :
  MobilePaymentsSdkLogEventWithEs1 {
  internal data object MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning
    }

    override fun toLogEvent(): LogEvent {
      return BackgroundRefreshAlreadyRunningStatus.INSTANCE
    }
  }

  /**
   * refreshReason stays typed on the Es1 path but becomes text on the log path. expirationMillis
   * goes to both targets unchanged.
   */
  internal data class MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
    val refreshReason: MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason,
    val expirationMillis: Long,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
        refreshReason = refreshReason,
        expirationMillis = expirationMillis,
      )
    }

    /**
     * The log event receives refreshReason.toString(), so the logged text is whatever that type's
     * toString produces. Changing how RefreshReason renders itself changes these log lines.
     */
    override fun toLogEvent(): LogEvent {
      return SdkException.BackgroundRefreshRequested(
        refreshReason.toString(),
        expirationMillis,
      )
    }
  }

  internal data object MobilePaymentsSdkAccountStatusBackgroundRefreshStarted :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshStarted
    }

    override fun toLogEvent(): LogEvent {
      return BackgroundRefreshStartedStatus.INSTANCE
    }
  }

  /**
   * Carries the full AuthorizeFailureResult, so the Es1 event gets the typed failure while the log
   * side gets only its text.
   */
  internal data class MobilePaymentsSdkAccountStatusRequestFailed(
    val failure: AuthorizeFailureResult,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusRequestFailed(failure = failure)
    }

    /**
     * The failure is logged through toString(), so the detail kept in the log depends on how
     * AuthorizeFailureResult renders itself.
     */
    override fun toLogEvent(): LogEvent {
      return AccountStatusRequestFailed(failure.toString())
    }
  }

  /**
   * expirationMillis is forwarded as-is to both targets, with no conversion between time units.
   */
  internal data class MobilePaymentsSdkAccountStatusRequestSuccess(
    val expirationMillis: Long,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusRequestSuccess(expirationMillis = expirationMillis)
    }

    override fun toLogEvent(): LogEvent {
      return SdkException.AccountStatusRequestSuccess(expirationMillis)
    }
  }

  internal data object MobilePaymentsSdkBadMerchantKey :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkBadMerchantKey
    }

    override fun toLogEvent(): LogEvent {
      // This case returns the badMerchantKey member, while most other data-less cases return an
      // INSTANCE value.
      return BadMerchantKeyException.badMerchantKey
    }
  }

  internal data object MobilePaymentsSdkFeatureFlagsRequestFailed :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkFeatureFlagsRequestFailed
    }

    override fun toLogEvent(): LogEvent {
      return FeatureFlagsRequestFailed.INSTANCE
    }
  }

  internal data object MobilePaymentsSdkInvalidMerchantKey :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkInvalidMerchantKey
    }

    override fun toLogEvent(): LogEvent {
      return InvalidMerchantKey.INSTANCE
    }
  }

  internal data object MobilePaymentsSdkLoginAccountStatusRequestStarted :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginAccountStatusRequestStarted
    }

    override fun toLogEvent(): LogEvent {
      return LoginAccountStatusRequestStarted.INSTANCE
    }
  }

  /**
   * tokenDigest is passed verbatim to both targets. Nothing here computes, checks or shortens it.
   */
  internal data class MobilePaymentsSdkLoginAttempt(
    val tokenDigest: String,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginAttempt(tokenDigest = tokenDigest)
    }

    override fun toLogEvent(): LogEvent {
      return SdkException.LoginAttempt(tokenDigest)
    }
  }

  /**
   * Mirrors the account status failure case: the typed failure goes to Es1 and its toString text
   * goes to the log event.
   */
  internal data class MobilePaymentsSdkLoginFailure(
    val failure: AuthorizeFailureResult,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginFailure(failure = failure)
    }

    override fun toLogEvent(): LogEvent {
      return LoginFailure(failure.toString())
    }
  }

  internal data class MobilePaymentsSdkLoginSuccess(
    val locationId: String,
    val merchantId: String,
    val currency: String,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      // The Es1 event uses snake_case parameter names, and named arguments keep each field in its
      // matching slot.
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginSuccess(
        location_id = locationId,
        merchant_id = merchantId,
        currency = currency
      )
    }

    override fun toLogEvent(): LogEvent {
      // The arguments are positional and all three are Strings, so the order locationId,
      // merchantId, currency must match the LogEvent constructor. Swapping any two would still
      // compile but log the wrong fields.
      return SdkException.LoginSuccess(
        locationId,
        merchantId,
        currency
      )
    }
  }

  /**
   * Separate from MobilePaymentsSdkLogoutAttempt below, which carries a reason. This case has no
   * data, so both conversions return fixed values.
   */
  internal data object MobilePaymentsSdkLogout :
    MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLogout
    }

    override fun toLogEvent(): LogEvent {
      return Logout.INSTANCE
    }
  }

  /**
   * logoutReason is a free-form String, copied into logout_reason for Es1 and passed positionally
   * to the log event.
   */
  internal data class MobilePaymentsSdkLogoutAttempt(
    val logoutReason: String,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLogoutAttempt(logout_reason = logoutReason)
    }

    override fun toLogEvent(): LogEvent {
      return SdkException.LogoutAttempt(logoutReason)
    }
  }

  /**
   * message is forwarded unchanged to both targets, so its content appears in both outputs exactly
   * as the caller supplied it.
   */
  internal data class MobilePaymentsSdkMobileCodeRequestFailed(
    val message: String,
  ) : MobilePaymentsSdkAuthorizationLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkMobileCodeRequestFailed(message = message)
    }

    override fun toLogEvent(): LogEvent {
      return MobileCodeRequestFailed(message)
    }
  }
}
