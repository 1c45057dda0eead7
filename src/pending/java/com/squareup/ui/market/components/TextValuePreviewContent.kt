/*
 * Previews a MarketButtonWithText labelled by a styled TextValue, with an inline no-op click
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.squareup.ui.market.text.TextValue
import unnamed.TextRanges

@Composable
private fun TextValuePreviewContent() {
    // The first argument is null, and the ranges carry a bold SpanStyle.
    val text = TextValue(null, TextRanges.createButton(SpanStyle(fontWeight = FontWeight.Bold)))

    MarketButtonWithText(text, onClick = { })
}
