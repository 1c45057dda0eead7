/*
 * Singleton no-op callback, used as the click handler in SimpleButtonPreviewContent2.
 */
package com.squareup.ui.market.components

internal object EmptyClickLambda3: Function0<Unit> {
  override fun invoke() {}
}
