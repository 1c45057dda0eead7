package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.MarketPan
import unnamed.CardStyle
import unnamed.hpc
import unnamed.zx7

/**
 * Stores MarketCardForm arguments so invoke can repeat the same call on recomposition.
 */
private class MarketCardFormRecompose(
  private val state: CardState,
  private val modifier: zx7,
  private val onPanChange: (MarketPan) -> Unit,
  private val onExpirationChange: (hpc) -> Unit,
  private val onCvvChange: (hpc) -> Unit,
  private val onZipCodeChange: (hpc) -> Unit,
  private val enabled: Boolean,
  private val onDone: () -> Unit,
  private val onScan: () -> Unit,
  private val cardNumberLabel: String,
  private val expirationLabel: String,
  private val cvvLabel: String,
  style: CardStyle
) {
  @Composable
  operator fun invoke() {
    // The arguments are positional, so their order must follow MarketCardForm's parameters, not
    // this constructor's order.
    MarketCardForm(
        state, modifier, onPanChange, onExpirationChange, onCvvChange, onZipCodeChange,
        enabled, onDone, onScan, cardNumberLabel, expirationLabel, cvvLabel
    )
  }
}
