/*
 * No-op singleton click callback, passed by the icons preview's trailing-icon-only button.
 */
package com.squareup.ui.market.components

public object TrailingClickAction : Function0<Unit> {
  public override fun invoke() {
  }
}
