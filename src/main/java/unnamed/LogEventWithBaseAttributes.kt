package unnamed

/**
 * A Metron message that carries the payments SDK's base attributes; MobilePaymentsSdkAnalytics sets
 * them before it logs the message. Written from that caller.
 */
interface LogEventWithBaseAttributes {
  fun setBaseAttributes(attributes: MobilePaymentsSdkLogBaseAttributes)
}
