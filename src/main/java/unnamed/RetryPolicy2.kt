package unnamed

/**
 * Told when the server refuses the session (a 401), so the app can sign in again. Written from
 * its callers (StandardResponseCallAdapter, MobilePaymentsSdkApiCallInterceptor).
 */
fun interface RetryPolicy2 {
  fun postSessionExpired()
}
