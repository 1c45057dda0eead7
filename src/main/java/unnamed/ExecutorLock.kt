package unnamed

/**
 * The lock the payments SDK's executor provider takes once it has built its pool: it reads [count] and
 * enters this class's monitor. Written from that one caller (MobilePaymentsSdkAndroidModule.provideExecutor).
 */
object ExecutorLock {
  @JvmField
  var count: Int = 0
}
