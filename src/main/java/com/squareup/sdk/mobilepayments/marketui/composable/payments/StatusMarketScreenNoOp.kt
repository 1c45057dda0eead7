/*
 * A private singleton function object that does nothing when called.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

private object StatusMarketScreenNoOp : () -> Unit {
  /**
   * Silences the lint warning about the empty body.
   */
  @Suppress("EmptyFunctionBlock")
  override fun invoke() { }
}
