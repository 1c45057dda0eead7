/*
 * Singleton Function0 whose invoke does nothing, for use as a no-op callback.
 */
package com.squareup.ui.market.components

internal object EmptyClickLambda : Function0<Unit> {
  override fun invoke() {}
}
