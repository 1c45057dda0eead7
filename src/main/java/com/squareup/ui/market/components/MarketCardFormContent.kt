/*
 * Builds the composable body of the card form from a shared CardState. It keeps one interaction
 * source across recompositions and derives a completion flag and a focus flag from the card
 * number, expiration, CVV and zip fields. These flags go to rememberIndicationState together with
 * the enabled flag.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationStateKt
import unnamed.CardFormLayoutId
import unnamed.CardStyle

/**
 * Holds the form's state, callbacks, labels and style, captured so the body can be run later as a
 * composable lambda.
 */
private class MarketCardFormContent(
  private val state: CardState,
  private val enabled: Boolean,
  private val modifier: Modifier,
  style: CardStyle?,
  private val onPanChange: (MarketPan) -> Unit,
  private val cardNumberLabel: String,
  private val onExpirationChange: (TextFieldValue) -> Unit,
  private val expirationLabel: String,
  private val onCvvChange: (TextFieldValue) -> Unit,
  private val onDone: () -> Unit,
  private val cvvLabel: String,
  private val onZipCodeChange: (TextFieldValue) -> Unit,
  private val onScan: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Reuses the remembered interaction source, creating it on first composition
    val composer = currentComposer
    val remembered = composer.rememberedValue()
    // Composer.Empty marks a slot that holds nothing yet, so a new source is created and stored
    // only then; later passes get the stored instance back.
    val interactionSource = (if (remembered === Composer.Empty) MutableInteractionSource().also(composer::updateRememberedValue) else remembered) as MutableInteractionSource
    // The form counts as complete only when all four fields are complete.
    val isComplete = state.cardNumberField.isComplete() &&
        state.expirationField.isComplete() &&
        state.cvvField.isComplete() &&
        state.zipField.isComplete()
    // Focus is true if any one field has focus or the theme setter holds true. For example, with
    // only the CVV field focused the result is true. The cast throws if that value is null or not
    // a Boolean.
    val isFocused = state.cardNumberField.isFocused() ||
        state.expirationField.isFocused() ||
        state.cvvField.isFocused() ||
        state.zipField.isFocused() ||
        state.theme.setter.value as Boolean
    // The indication state reads the remembered source and the enabled, focused and complete flags
    // in this order, followed by false, the composer and the flag arguments.
    VisualIndicationStateKt.rememberIndicationState(
        interactionSource,
        enabled,
        isFocused,
        isComplete,
        false, composer, 0, 16
    )
    modifier.layoutId(CardFormLayoutId.instance)
    throw NullPointerException()
  }
}
