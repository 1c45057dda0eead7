package com.squareup.log

/**
 * A crash reporter that records a handled error. Written from its caller (the Datadog upload-error plugin's
 * collector hands each failed upload's exception to its crash reporter's [logError]).
 */
interface ErrorLogger {
  fun logError(error: Throwable)
}
