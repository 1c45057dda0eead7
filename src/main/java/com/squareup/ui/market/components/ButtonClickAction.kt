/*
 * No-op singleton click callback, passed by the icons preview's leading-icon button.
 */
package com.squareup.ui.market.components

public object ButtonClickAction : Function0<Unit> {
  public override fun invoke() {
  }
}
