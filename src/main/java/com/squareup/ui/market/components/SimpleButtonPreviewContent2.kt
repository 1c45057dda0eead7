/*
 * Previews one plain MarketButton wired to the no-op EmptyClickLambda3 handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun SimpleButtonPreviewContent2() {
    MarketButton("Button", onClick = EmptyClickLambda3)
}
