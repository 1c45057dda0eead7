package com.squareup.ui.market.core.theme.styles

/** The Market label types a stylesheet is asked for by type; the tree names one. */
enum class MarketLabelType {
  DISPLAY_20,
}
