/*
 * A suspending worker that does nothing and completes as soon as it is invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private class InstantWorker : suspend () -> Unit {
  override suspend fun invoke() {}
}
