package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.components.MarketImage
import unnamed.TintColorFilter
import unnamed.resources
import unnamed.styleProvider
import unnamed.toComposeColor
import unnamed.toPaddingValues

/** Displays the Powered By Square logo. */
@Composable
fun PoweredBySquareMarketImage(
    poweredBySquareStyles: GenericStyleSheet.PoweredBySquareStyles =
        styleProvider(LocalContext.current, GenericStyleSheet::class).poweredBySquareStyles
) {
  val poweredByStringContentDescription =
      resources.getString(R.string.mpsdk_powered_by_square_content_description)
  // SrcIn keeps the logo's alpha shape but replaces its own colours with this tint.
  val iconColor = poweredBySquareStyles.poweredBySquareIconTint.toComposeColor()
  // Padding is applied before size, so the footprint is size plus padding. A width of 100 with 8
  // on each side takes 116.
  MarketImage(
      contentDescription = poweredByStringContentDescription,
      modifier = Modifier
          .padding(poweredBySquareStyles.poweredBySquarePadding.toPaddingValues())
          .size(poweredBySquareStyles.poweredBySquareWidth, poweredBySquareStyles.poweredBySquareHeight),
      colorFilter = TintColorFilter(iconColor, BlendMode.SrcIn),
  ) { painterResource(R.drawable.powered_by_square) }
}
