/*
 * Holds one file-level Market theme built from the SelectionStyleSheet class.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketThemeFactory
import unnamed.MarketTheme

internal val selectionMarketTheme: MarketTheme =
  MarketThemeFactory.createMarketTheme(SelectionStyleSheet::class)
