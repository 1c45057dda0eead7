package com.squareup.sdk.mobilepayments.marketui.style.settings

import com.squareup.ui.market.core.theme.MarketThemeFactory

/** Provides the theme used by the settings screens. */
internal val settingScreenMarketTheme =
  MarketThemeFactory.createMarketTheme(SettingScreenStyleSheet::class)
