package com.squareup.sdk.mobilepayments.core

/**
 * Handle of a registered [Callback]: after [clear] the callback receives nothing more.
 */
interface CallbackReference {
  fun clear()
}
