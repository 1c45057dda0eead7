/*
 * No-op singleton click callback for the minimum intrinsic width sample button.
 */
package com.squareup.ui.market.components

public object MinIntrinsicWidthAction : Function0<Unit> {
  public override fun invoke() {
  }
}
