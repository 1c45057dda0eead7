/*
 * Internal no-op singleton click callback; invoking it does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object PreviewClickAction : Function0<Unit> {
  public override fun invoke() {
  }
}
