package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import unnamed.es3
import unnamed.styleProvider
import unnamed.tz

/** Shows the "Powered by Square" logo. */
@Composable
internal fun PaymentScreenFooter(
  genericStyleSheet: GenericStyleSheet = styleProvider(LocalContext.current, GenericStyleSheet::class),
) {
  Column(
    modifier = Modifier,
    verticalArrangement = tz.c,
    horizontalAlignment = es3.n,
  ) {
    // Only the powered-by styles of the sheet are used here. If the caller passes no sheet, it is
    // looked up from the current context.
    PoweredBySquareMarketImage(genericStyleSheet.poweredBySquareStyles)
  }
}
