/*
 * Builds the refund MarketTheme once from CardPresentRefundStyleSheet, as a top-level value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketThemeFactory
import unnamed.MarketTheme

public val refundMarketTheme: MarketTheme = MarketThemeFactory.createMarketTheme(CardPresentRefundStyleSheet::class)
