/*
 * No-op singleton click callback, passed by the icons preview's button with both icons.
 */
package com.squareup.ui.market.components

public object CustomClickAction : Function0<Unit> {
  public override fun invoke() {
  }
}
