package com.squareup.sdk.mobilepayments.payment.emoney

import logcat.LogPriority
import unnamed.LoggerProvider

/**
 * The message is passed as a lambda so the string is built only when the lambda is invoked.
 */
private fun log(message: () -> String) {
  val priority = LogPriority.VERBOSE
  LoggerProvider.INSTANCE
}
