/*
 * Identity mapping that returns the camera availability flag unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private object CameraAvailabilityPassThrough : (Boolean) -> Boolean {
  override fun invoke(available: Boolean): Boolean = available
}
