package unnamed

/**
 * A payments SDK authorization event as Metron logs it, under the same message as its Eventstream v1
 * copy (MobilePaymentsSdkAuthorizationEvent's values). Written from its subclasses and the
 * authorization log events that build the nested ones.
 */
abstract class SdkException(val message: String) : LogMessage {
  data class BackgroundRefreshRequested(val refreshReason: String, val expirationMillis: Long) :
    SdkException("Reader SDK: Account Status: Background Refresh Requested")

  data class AccountStatusRequestSuccess(val expirationMillis: Long) :
    SdkException("Reader SDK: Account Status: Request Succeeded")

  data class LoginAttempt(val tokenDigest: String) : SdkException("Reader SDK Start Authorization")

  data class LoginSuccess(val locationId: String, val merchantId: String, val currency: String) :
    SdkException("Reader SDK Authorized")

  data class LogoutAttempt(val logoutReason: String) :
    SdkException("Reader SDK Authorization Deauthorization Started")
}
