package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The Market text field in the form its callers use (the cash entry screen): a labelled field of
 * [fieldValue], each edit passed to [onFieldValueChange], with [trailing] at its end, outlined in
 * red while [hasDangerousPrompt]. The Market field (`MarketTextFields`, pending) throws where it looks up
 * its default style, which its callers leave to it, so it is drawn plainly: the label small above the
 * text, in a rounded outline. The card form passes its fields' own [interactionSource] (their focus), how
 * their text shows and their done action.
 */
@Composable
fun MarketTextField(
  label: String,
  fieldValue: TextFieldValue,
  onFieldValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  trailing: (@Composable () -> Unit)? = null,
  hasDangerousPrompt: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
  val outline = colorResource(if (hasDangerousPrompt) R.color.marin_red else R.color.marin_ultra_light_gray_pressed)
  BasicTextField(
    value = fieldValue,
    onValueChange = onFieldValueChange,
    modifier = modifier,
    textStyle = TextStyle(fontSize = 16.sp),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    interactionSource = interactionSource,
    visualTransformation = visualTransformation,
    singleLine = true,
    decorationBox = { innerTextField ->
      Row(
        Modifier.border(1.dp, outline, RoundedCornerShape(6.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Column(Modifier.weight(1f)) {
          BasicText(label, style = TextStyle(color = colorResource(R.color.marin_medium_gray), fontSize = 12.sp))
          innerTextField()
        }
        trailing?.invoke()
      }
    },
  )
}
