/*
 * Callback that does nothing when invoked, for slots that require a function.
 */
package com.squareup.container.marketoverlay

internal object MarketOverlayKtNoOpOnCancel1 : Function0<Unit> {
  override fun invoke() {
    // noop
  }
}
