package com.squareup.ui.market.designtokens.market

/** The Market size ramp: twelve steps, as MarketRamp scales them (RAMP_4 is 1). */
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
