// Stand-in for Square Market's design tokens (not served): the size ramp steps the tree names.
// MarketRamp gives each step its scale (RAMP_4 is 1); ResolvedMarketTraits holds the current one.
package com.squareup.ui.market.designtokens.market

enum class SizeRamp {
  RAMP_1,
  RAMP_2,
  RAMP_3,
  RAMP_4,
  RAMP_5,
  RAMP_6,
  RAMP_7,
  RAMP_8,
  RAMP_9,
  RAMP_10,
  RAMP_11,
  RAMP_12,
}
