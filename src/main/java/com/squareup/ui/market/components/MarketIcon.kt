package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import unnamed.CardBrand2
import unnamed.IconScaling
import unnamed.IconTints
import unnamed.MarketStylesheet
import unnamed.iconPainter
import unnamed.marketStylesheet
import unnamed.toComposeColor

/** A Market icon: [painter] in the resting colour of [tints], scaled as [scaling] says. */
@Composable
fun MarketIcon(
  painter: @Composable () -> Painter,
  tints: IconTints,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  scaling: IconScaling = IconScaling.Fit,
) {
  Image(
    painter = painter(),
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = when (scaling) {
      IconScaling.Fit -> ContentScale.Fit
    },
    colorFilter = ColorFilter.tint(tints.restingColor.toComposeColor()),
  )
}

/** A Market icon in the form its callers use (`IconOnlyAccessory`): [icon] in the classic tint. */
@Composable
fun MarketIcon(icon: CardBrand2) {
  MarketIcon({ iconPainter(icon.drawableId) }, marketStylesheet(LocalContext.current, MarketStylesheet::class).iconTints.classic, null)
}
