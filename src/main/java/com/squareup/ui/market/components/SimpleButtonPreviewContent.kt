/*
 * Previews one plain MarketButton whose click handler is the no-op ClickLambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun SimpleButtonPreviewContent() {

  MarketButton("Button", onClick = ClickLambda)

}
