package com.squareup.sdk.mobilepayments.core

/**
 * Receives the result of an SDK call or the SDK's events. The SDK calls it on the main thread.
 */
fun interface Callback<R> {
  fun onResult(result: R)
}
