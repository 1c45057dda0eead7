// Stand-in for Square Market's design tokens (not served): the horizontal size class of the window.
// The tree names COMPACT only (ManualCardEntryStyleSheet picks the compact numpad for it).
package com.squareup.ui.market.designtokens.market

enum class MarketHorizontalSizeClass {
  COMPACT,
}
