/*
 * No-op singleton click callback for the minimum intrinsic height sample button.
 */
package com.squareup.ui.market.components

public object MinIntrinsicHeightAction : Function0<Unit> {
  public override fun invoke() {
  }
}
