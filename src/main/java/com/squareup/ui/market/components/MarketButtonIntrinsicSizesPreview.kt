/*
 * Places four MarketButtons in a vertically centered Row, each sized by a different intrinsic
 * measurement (min or max width, min or max height), separated by 8.dp spacers.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public val MarketButtonIntrinsicSizesPreview: @Composable () -> Unit = {
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // IntrinsicSize.Min sets the button's width to the smallest width at which its content can
        // still be drawn properly.
        MarketButton("Minimum intrinsic width",
            MinIntrinsicWidthAction,
            Modifier.width(IntrinsicSize.Min)
            )
        Spacer(Modifier.width(8.dp))
        MarketButton("Maximum intrinsic width", MaxIntrinsicWidthAction,
            Modifier.width(IntrinsicSize.Max))
        Spacer(Modifier.width(8.dp))
        // A height modifier leaves the width to the button's own measurement, so only the height
        // follows the intrinsic size.
        MarketButton("Minimum intrinsic height", MinIntrinsicHeightAction,
            Modifier.height(IntrinsicSize.Min))
        Spacer(Modifier.width(8.dp))
        MarketButton("Maximum intrinsic height", MaxIntrinsicHeightAction,
            Modifier.height(IntrinsicSize.Max))
      }
    }
