/*
 * Rejects edits whose text is longer than the limit by returning the earlier value whole, rather
 * than truncating.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

internal class BlockingMaxLength(
  private val length: Int,
  private val original: TextFieldValue
) : (TextFieldValue) -> TextFieldValue {

  override fun invoke(value: TextFieldValue): TextFieldValue =
      if (value.text.length <= this.length) {
    value
  } else original
}
