/*
 * No-op singleton click callback for the maximum intrinsic height sample button.
 */
package com.squareup.ui.market.components

public object MaxIntrinsicHeightAction : Function0<Unit> {
  public override fun invoke() {
  }
}
