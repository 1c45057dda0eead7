/*
 * Composable footer that centers the Powered by Square image in a column.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import unnamed.marketStylesheet

/** Shows the "Powered by Square" logo. */
@Composable
internal fun PaymentScreenFooter(
  genericStyleSheet: GenericStyleSheet = marketStylesheet(LocalContext.current, GenericStyleSheet::class),
) {
  // The column uses top vertical arrangement and an empty modifier, so the caller's layout
  // controls where the footer sits.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The styles passed in, or the default market stylesheet, are handed to the image unchanged.
    PoweredBySquareMarketImage(genericStyleSheet.poweredBySquareStyles)
  }
}
