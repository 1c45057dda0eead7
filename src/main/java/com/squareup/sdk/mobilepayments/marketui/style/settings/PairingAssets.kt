package com.squareup.sdk.mobilepayments.marketui.style.settings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The pairing sheet's art for the light and dark colour modes: the reader while it pairs, then
 * success or failure. The tree holds no pairing animation: each is the Market still of the same
 * thing, one set for both modes.
 */
object PairingAssets {
  val LIGHT_READER_ANIM = R.drawable.market_square_reader_contactless_and_chip
  val DARK_READER_ANIM = R.drawable.market_square_reader_contactless_and_chip
  val LIGHT_SUCCESS_ANIM = R.drawable.market_checkmark_circle
  val DARK_SUCCESS_ANIM = R.drawable.market_checkmark_circle
  val LIGHT_ERROR_ANIM = R.drawable.market_exclamation_circle
  val DARK_ERROR_ANIM = R.drawable.market_exclamation_circle
}

/** The widest the settings content grows on large screens: the 600dp the SDK's status body is capped at. */
val CONTENT_MAX_WIDTH: Dp = 600.dp
