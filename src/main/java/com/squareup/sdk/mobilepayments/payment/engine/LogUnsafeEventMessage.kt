/*
 * Wraps a fixed message as a function that returns it unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private class LogUnsafeEventMessage(private val message: String) : () -> String {
  override fun invoke(): String = message
}
