package com.squareup.sdk.mobilepayments.payment.emoney

import logcat.LogPriority
import logcat.logcat

/**
 * The message is passed as a lambda so the string is built only when the lambda is invoked.
 */
private fun log(message: () -> String) {
  logcat("RealEmoneyWorkflow", LogPriority.VERBOSE, message)
}
