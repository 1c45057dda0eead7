/*
 * A singleton object, so one shared instance serves every caller.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

/*
 * No-op callback.
 */
internal object ToRenderingLambda : () -> Unit {
  override fun invoke() {
  }
}
