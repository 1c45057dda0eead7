/*
 * Holds one file-level Market theme built from the StatusStylesheet class.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketThemeFactory

internal val statusMarketTheme = MarketThemeFactory.createMarketTheme(StatusStylesheet::class)
