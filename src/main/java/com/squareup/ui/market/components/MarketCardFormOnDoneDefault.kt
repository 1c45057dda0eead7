/*
 * A no-op done callback that is used when the caller gives none.
 */
package com.squareup.ui.market.components

private object MarketCardFormOnDoneDefault : () -> Unit {
  override fun invoke() {}
}
