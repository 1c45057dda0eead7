/*
 * Composable preview row showing three MarketButton variants: one with a leading icon, one with a
 * trailing icon, and one with both.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import unnamed.ButtonIcon

@Composable
private fun ButtonsPreviewContent() {
    // Buttons sit 8 dp apart, the group is centred horizontally, and each button is centred
    // vertically in the row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each ButtonIcon pairs a label with a composable lambda that yields its Painter.
        MarketButton("Button", onClick = {}, leadingIcon = ButtonIcon("Approve") { approveIconLambda() })

        // Every click handler here does nothing; the named objects are singletons, so no new
        // lambda is created per composition.
        MarketButton("Button", onClick = EmptyActionLambda, trailingIcon = ButtonIcon("Trailing") { trailingIconLambda() })

        MarketButton(
            "Button",
            onClick = CustomEmptyActionLambda,
            leadingIcon = ButtonIcon("Custom") { customIconLambda() },
            trailingIcon = ButtonIcon("Trailing") { customTrailingIconLambda() },
        )
    }
}
