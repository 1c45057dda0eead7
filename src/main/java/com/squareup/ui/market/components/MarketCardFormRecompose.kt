/*
 * Runs marketCardForm again with the arguments captured from an earlier call, so that scope can be
 * recomposed on its own. The state, modifier, callbacks, enabled flag and labels are passed
 * through unchanged along with the current composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.MarketPan
import unnamed.CardStyle

/**
 * changed, changed1 and defaults are the bit masks captured from the original call and reused on
 * each restart.
 */
private class MarketCardFormRecompose(
  private val state: CardState,
  private val modifier: Modifier,
  private val onPanChange: (MarketPan) -> Unit,
  private val onExpirationChange: (TextFieldValue) -> Unit,
  private val onCvvChange: (TextFieldValue) -> Unit,
  private val onZipCodeChange: (TextFieldValue) -> Unit,
  private val enabled: Boolean,
  private val onDone: () -> Unit,
  private val onScan: () -> Unit,
  private val cardNumberLabel: String,
  private val expirationLabel: String,
  private val cvvLabel: String,
  style: CardStyle?,
  private val changed: Int,
  private val changed1: Int,
  private val defaults: Int
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Arguments are positional, so their order must match marketCardForm's parameters exactly. The
    // first mask gets its low bit set with or 1 before updateChangedFlags, the second goes through
    // updateChangedFlags as is, and defaults passes unchanged.
    MarketCardFormKt.marketCardForm(
        state, modifier, onPanChange, onExpirationChange, onCvvChange, onZipCodeChange,
        enabled, onDone, onScan, cardNumberLabel, expirationLabel, cvvLabel,
        currentComposer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
    )
  }
}
