package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Pill
import unnamed.PillStyle

/**
 * The Market pill with a text, in the form its callers use (the cash entry screen's change line).
 * Its drawing body is lost (`MarketComponents.marketPill` throws after its defaults): it is drawn
 * plainly, the text on a light grey capsule, 4dp of padding for a small pill.
 */
@Composable
fun MarketPill(text: String, modifier: Modifier = Modifier, style: PillStyle) {
  val padding = when (style.size) {
    Pill.Size.SMALL -> 4.dp
  }
  BasicText(
    text = text,
    modifier = modifier
      .clip(RoundedCornerShape(50))
      .background(colorResource(R.color.marin_ultra_light_gray))
      .padding(horizontal = padding * 2, vertical = padding),
  )
}
