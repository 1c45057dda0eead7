@file:JvmName("PanFieldValue")

package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The card number field's first value: [raw] with the cursor at its start. Written for
 * `rememberCardState`, as Java cannot call `TextFieldValue`'s constructors (they take a value class).
 */
internal fun panFieldValue(raw: String): TextFieldValue = TextFieldValue(raw)
