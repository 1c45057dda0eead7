/*
 * Draws the Powered by Square drawable using size, padding and tint taken from the style sheet. By
 * default it uses the market stylesheet's styles.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.components.MarketImage
import unnamed.marketStylesheet
import unnamed.toComposeColor

/** Displays the Powered By Square logo. */
@Composable
fun PoweredBySquareMarketImage(
    poweredBySquareStyles: GenericStyleSheet.PoweredBySquareStyles =
        marketStylesheet(LocalContext.current, GenericStyleSheet::class).poweredBySquareStyles
) {
  // The localized text becomes the image's accessibility description.
  val poweredByStringContentDescription =
      LocalContext.current.resources.getString(R.string.mpsdk_powered_by_square_content_description)
  // Converts the stylesheet's tint into a Compose color so it can be used in the color filter.
  val iconColor = poweredBySquareStyles.poweredBySquareIconTint.toComposeColor()
  // Padding comes before size in the modifier chain, so the image is drawn at the styled width and
  // height with the padding around it. `SrcIn` paints the tint only where the drawable has pixels,
  // which keeps the logo's shape while replacing its colors.
  MarketImage(
      contentDescription = poweredByStringContentDescription,
      modifier = Modifier
          .padding(poweredBySquareStyles.poweredBySquarePadding)
          .size(poweredBySquareStyles.poweredBySquareWidth, poweredBySquareStyles.poweredBySquareHeight),
      colorFilter = BlendModeColorFilter(iconColor, BlendMode.SrcIn),
  ) { painterResource(R.drawable.powered_by_square) }
}
