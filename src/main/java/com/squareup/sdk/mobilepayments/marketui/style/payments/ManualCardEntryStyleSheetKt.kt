/*
 * Builds the manual card entry MarketTheme once from ManualCardEntryStyleSheet, as a top-level
 * value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketThemeFactory
import unnamed.MarketTheme

public val manualCardEntryTheme: MarketTheme = MarketThemeFactory.createMarketTheme(ManualCardEntryStyleSheet::class)
