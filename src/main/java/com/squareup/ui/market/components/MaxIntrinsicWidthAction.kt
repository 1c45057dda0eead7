/*
 * No-op singleton click callback for the maximum intrinsic width sample button.
 */
package com.squareup.ui.market.components

public object MaxIntrinsicWidthAction : Function0<Unit> {
  public override fun invoke() {
  }
}
