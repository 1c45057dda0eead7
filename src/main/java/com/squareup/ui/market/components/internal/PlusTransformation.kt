package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

/*
 * "Adds" two value change transforms to create a new one: [transformation] runs first,
 * then [other] on its result.
 */
internal class PlusTransformation(
    private val other: (TextFieldValue) -> TextFieldValue,
    private val transformation: (TextFieldValue) -> TextFieldValue
) : (TextFieldValue) -> TextFieldValue {

  /**
   * Order matters: other works on transformation's output, so swapping the two can change the
   * result.
   */
  override operator fun invoke(value: TextFieldValue): TextFieldValue = other(transformation(value))
}
