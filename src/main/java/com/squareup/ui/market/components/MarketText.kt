package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.text.TextValue
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.marketStylesheet

/**
 * A Market text: [text] drawn in [style], by default the Market stylesheet's medium primary text.
 * The Market component's drawing body is in no file (MarketComponents.kt keeps only its parameter
 * checks); it is drawn plainly.
 */
@Composable
fun MarketText(text: TextValue, modifier: Modifier = Modifier, style: LabelStyle? = null) {
  val labelStyle = style ?: marketStylesheet(LocalContext.current, MarketStylesheet::class).labelStyles.mediumPrimaryMedium
  BasicText(text = text.valueFactory.create(), modifier = modifier, style = labelStyle.textStyle)
}

@Composable
fun MarketText(text: String, modifier: Modifier = Modifier, style: LabelStyle? = null) {
  MarketText(TextValue(text), modifier, style)
}
