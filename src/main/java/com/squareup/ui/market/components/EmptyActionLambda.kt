/*
 * Singleton no-op action, passed as the trailing-icon button's onClick handler.
 */
package com.squareup.ui.market.components

internal object EmptyActionLambda: Function0<Unit> {
  override fun invoke() {}
}
