/*
 * Provides a singleton no-argument callback whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object MarketButtonLambda697391531Click : () -> Unit {
  override fun invoke() {
  }
}
