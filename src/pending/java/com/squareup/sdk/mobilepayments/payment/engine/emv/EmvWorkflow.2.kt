package com.squareup.sdk.mobilepayments.payment.engine.emv

import logcat.LogPriority
import unnamed.LoggerHolder

// Verbose logging; only the logger lookup remains, the message is not emitted.
private fun log(message: () -> String) {
    // The message lambda is never invoked, so its string is never built.
    val priority = LogPriority.VERBOSE
    LoggerHolder.instance
}
