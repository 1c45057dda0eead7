/*
 * Holds a shared no-argument callback that does nothing when invoked.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

internal object ComposableSingletonsSettingsMarketScreen2Lambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
