/*
 * Singleton Function0 with an empty invoke that returns Unit when called.
 */
package com.squareup.ui.market.components

internal object EmptyClickLambda4: Function0<Unit> {
  override fun invoke() {}
}
