/*
 * A default error text provider that always returns null, so no text.
 */
package com.squareup.ui.market.components

private object MarketFieldContainerErrorTextDefault : () -> String? {
  override fun invoke(): String? = null
}
