package com.squareup.ui.market.components.internal

import unnamed.TextFieldValue

internal class BlockingMaxLength(
  private val length: Int,
  private val original: TextFieldValue
) : (TextFieldValue) -> TextFieldValue {

  /**
   * Over-long input is rejected as a whole and reverts to original instead of being cut short.
   */
  override fun invoke(value: TextFieldValue): TextFieldValue =
      if (value.text.text.length <= this.length) {
    value
  } else original
}
