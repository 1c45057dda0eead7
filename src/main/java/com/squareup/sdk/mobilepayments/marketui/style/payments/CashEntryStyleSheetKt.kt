/*
 * Creates one top-level market theme from the cash entry stylesheet class.
 */
@file:JvmName("CashEntryStyleSheetKt")

package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketThemeFactory
import unnamed.MarketTheme

val cashEntryTheme: MarketTheme = MarketThemeFactory.createMarketTheme(
  CashEntryStyleSheet::class
)
