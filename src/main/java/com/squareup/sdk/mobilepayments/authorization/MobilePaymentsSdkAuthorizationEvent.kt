/*
 * Models each analytics event that the authorization and account status flows can emit as a
 * subtype of one sealed class, which passes a fixed event name string to the
 * MobilePaymentsSdkEs1Event base. Events without extra detail are data objects. Events that need
 * detail are data classes whose constructor properties carry it, such as an expiration in
 * milliseconds, an AuthorizeFailureResult or merchant identifiers. Every subtype takes its name
 * from its own private constant in the companion object, and no two subtypes share a constant.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics events logged during authorization and account status checks.
 */
internal sealed class MobilePaymentsSdkAuthorizationEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
    /**
     * Data objects give a readable toString and equality by type alone, which suits events that
     * carry nothing beyond their name.
     */
    internal data object MobilePaymentsSdkBadMerchantKey : MobilePaymentsSdkAuthorizationEvent(BAD_MERCHANT_KEY)
    internal data object MobilePaymentsSdkInvalidMerchantKey :
        MobilePaymentsSdkAuthorizationEvent(INVALID_MERCHANT_KEY)
    internal data object MobilePaymentsSdkLogout : MobilePaymentsSdkAuthorizationEvent(LOGOUT)
    internal data object MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_ALREADY_RUNNING)
    internal data object MobilePaymentsSdkAccountStatusBackgroundRefreshStarted :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_STARTED)
    internal data object MobilePaymentsSdkLoginAccountStatusRequestStarted :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_LOGIN_REQUEST_STARTED)
    internal data object MobilePaymentsSdkFeatureFlagsRequestFailed :
        MobilePaymentsSdkAuthorizationEvent(FEATURE_FLAGS_REQUEST_FAILED)

    /**
     * Records why a background refresh was asked for along with an expiration in milliseconds; two
     * instances are equal only when both fields match.
     */
    internal data class MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
        val refreshReason: RefreshReason,
        val expirationMillis: Long
    ) : MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_REQUESTED) {
        /**
         * The three triggers a background refresh request can record: app start, a forced refresh
         * or the periodic background cycle.
         */
        enum class RefreshReason {
            APP_STARTED,
            FORCE_REFRESH,
            PERIODIC_BACKGROUND_REFRESH
        }
    }

    /**
     * Wraps the AuthorizeFailureResult of a failed account status request, so the logged event
     * keeps the failure detail next to its fixed name.
     */
    internal data class MobilePaymentsSdkAccountStatusRequestFailed(
        val failure: AuthorizeFailureResult
    ) : MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_REQUEST_FAILED)

    internal data class MobilePaymentsSdkAccountStatusRequestSuccess(
        val expirationMillis: Long
    ) : MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_REQUEST_SUCCESS)

    internal data class MobilePaymentsSdkLoginAttempt(
        val tokenDigest: String
    ) : MobilePaymentsSdkAuthorizationEvent(LOGIN_START)

    internal data class MobilePaymentsSdkLoginFailure(
        val failure: AuthorizeFailureResult
    ) : MobilePaymentsSdkAuthorizationEvent(LOGIN_FAIL)

    internal data class MobilePaymentsSdkLoginSuccess(
        val location_id: String,
        val merchant_id: String,
        val currency: String
    ) : MobilePaymentsSdkAuthorizationEvent(LOGIN_SUCCESS)

    internal data class MobilePaymentsSdkLogoutAttempt(
        val logout_reason: String
    ) : MobilePaymentsSdkAuthorizationEvent(LOGOUT_START)

    /**
     * Carries a free-form message string rather than an AuthorizeFailureResult, unlike the other
     * failure events in this class.
     */
    internal data class MobilePaymentsSdkMobileCodeRequestFailed(
        val message: String
    ) : MobilePaymentsSdkAuthorizationEvent(MOBILE_CODE_REQUEST_FAILED)

    /**
     * Event name strings, each used by exactly one subtype above, so an event's name alone tells
     * which subtype was logged.
     */
    companion object {
        private const val LOGIN_START = "Reader SDK Start Authorization"
        private const val LOGIN_SUCCESS = "Reader SDK Authorized"
        private const val LOGIN_FAIL = "Reader SDK Authorization Failure"
        private const val LOGOUT_START = "Reader SDK Authorization Deauthorization Started"
        private const val LOGOUT = "Reader SDK Authorization Deauthorized"
        private const val INVALID_MERCHANT_KEY = "Reader SDK: Invalid or Expired Merchant Key"
        private const val BAD_MERCHANT_KEY = "Reader SDK: Bad Merchant Key from Server"

        private const val ACCOUNT_STATUS_LOGIN_REQUEST_STARTED =
            "Reader SDK: Account Status: Request during Login Started"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_REQUESTED =
            "Reader SDK: Account Status: Background Refresh Requested"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_STARTED =
            "Reader SDK: Account Status: Background Refresh Started"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_ALREADY_RUNNING =
            "Reader SDK: Account Status: Background Refresh is already running"
        private const val ACCOUNT_STATUS_REQUEST_FAILED =
            "Reader SDK: Account Status: Request Failed"
        private const val ACCOUNT_STATUS_REQUEST_SUCCESS =
            "Reader SDK: Account Status: Request Succeeded"

        private const val MOBILE_CODE_REQUEST_FAILED =
            "Reader SDK: Mobile Auth Code: Request Failed"

        private const val FEATURE_FLAGS_REQUEST_FAILED =
            "Reader SDK: GetFeatures: Request Failed"
    }
}
