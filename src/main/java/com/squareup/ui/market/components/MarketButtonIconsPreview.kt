/*
 * Shows three MarketButton samples side by side in a Row centered both ways with 8.dp gaps: one
 * with a leading icon, one with a trailing icon, and one with both.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ButtonIcon

public val MarketButtonIconsPreview: @Composable () -> Unit = {
      Row(horizontalArrangement =
        Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment =
        Alignment.CenterVertically
          ) {
        MarketButton("Button", ButtonClickAction, Modifier, leadingIcon = ButtonIcon("Approve", ApproveIconPainter))
        // leadingIcon is set to null so this sample shows only the trailing icon; each ButtonIcon
        // pairs a label with a painter lambda.
        MarketButton("Button", TrailingClickAction, Modifier, leadingIcon = null,
            trailingIcon = ButtonIcon("Trailing", TrailingIconPainter))
        MarketButton("Button", CustomClickAction, Modifier,
            leadingIcon = ButtonIcon("Custom", CustomIconPainter),
            trailingIcon = ButtonIcon("Trailing", CustomTrailingIconPainter))
      }
    }
