/*
 * An empty no-argument callback: invoking it does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketInlineSectionHeaderPreviewTextLinkLong     : Function0<Unit> {
  override fun invoke() {
  }
}
