/*
 * Singleton no-op click handler whose invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object ClickLambda : Function0<Unit> {
  override fun invoke() {}
}
