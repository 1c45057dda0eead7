package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketCardElementsKt.onCvvValueChange
import com.squareup.ui.market.components.card.MarketCardElementsKt.onExpirationValueChange
import com.squareup.ui.market.components.card.MarketCardElementsKt.onPanValueChange
import com.squareup.ui.market.components.card.MarketPan

/**
 * The Market card form in the form its caller uses (the manual card entry screen): the card number, expiration, CVV
 * and ZIP fields of [cardState], each edit going through the card elements' own rules (`onPanValueChange` ...) into
 * the field, then to the caller; the ZIP field's done action is [onResult]. The built `MarketCardFormKt.marketCardForm`
 * throws when drawn (its body is lost), so it is drawn plainly, one labelled field under the other, each on its
 * field's focus and focus requester (the state moves focus on as a field completes).
 */
@Composable
fun marketCardForm(
  cardState: CardState,
  modifier: Modifier = Modifier,
  onPanChange: (MarketPan) -> Unit = {},
  onExpirationChange: (TextFieldValue) -> Unit = {},
  onCvvChange: (TextFieldValue) -> Unit = {},
  onZipCodeChange: (TextFieldValue) -> Unit = {},
  onResult: () -> Unit = {},
) {
  Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // The card number field holds placeholders for the pan's digits (the pan keeps them): they show as the digits.
    CardField(cardState.cardNumberField, stringResource(R.string.market_card_number), PanDigits(cardState.pan)) {
      onPanValueChange(cardState, cardState.cardNumberField.value, it)
      onPanChange(cardState.pan)
    }
    CardField(cardState.expirationField, stringResource(R.string.market_card_expiration)) {
      onExpirationValueChange(cardState, cardState.expirationField.value, it)
      onExpirationChange(cardState.expirationField.value)
    }
    CardField(cardState.cvvField, stringResource(R.string.market_card_cvv)) {
      onCvvValueChange(cardState, cardState.cvvField.value, it)
      onCvvChange(cardState.cvvField.value)
    }
    CardField(cardState.zipField, stringResource(R.string.market_card_zipcode), onDone = onResult) {
      cardState.zipField.setValue(it)
      onZipCodeChange(it)
    }
  }
}

@Composable
private fun CardField(
  field: FieldState,
  label: String,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  onDone: (() -> Unit)? = null,
  onChange: (TextFieldValue) -> Unit,
) {
  MarketTextField(
    label = label,
    fieldValue = field.value,
    onFieldValueChange = onChange,
    modifier = Modifier.fillMaxWidth().focusRequester(field.resetSignal),
    keyboardOptions = KeyboardOptions(
      keyboardType = if (onDone == null) KeyboardType.Number else KeyboardType.Text,
      imeAction = if (onDone == null) ImeAction.Next else ImeAction.Done,
    ),
    hasDangerousPrompt = field.hasError && !field.isFocused(),
    interactionSource = field.interactionSource,
    visualTransformation = visualTransformation,
    keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
  )
}

/** Shows each placeholder of the card number field (char 128 + i) as the pan's digit i. */
private class PanDigits(private val pan: MarketPan) : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText =
    TransformedText(
      AnnotatedString(text.text.map { if (it.code in 128 until 148) pan.chars[it.code - 128] else it }.joinToString("")),
      OffsetMapping.Identity,
    )
}
