/*
 * A singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal object DeviceDetailsMarketScreenLambda2_1 : Function0<Unit> {
  override fun invoke() {}
}
