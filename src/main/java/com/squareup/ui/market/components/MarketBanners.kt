package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.BannerStyle
import unnamed.LabelStyle
import unnamed.toComposeColor

/**
 * A Market banner: its [title], when there is one, in bold over its [message], on the background
 * of [styleOverride]. Drawn plainly: the Market component's body is in no file.
 */
@Composable
fun MarketBanner(title: String?, message: String, styleOverride: BannerStyle, modifier: Modifier = Modifier) {
  val text = styleOverride.textStyle
  Column(
    modifier
      .background(styleOverride.backgroundColor.toComposeColor(), RoundedCornerShape(6.dp))
      .padding(16.dp),
  ) {
    title?.let { MarketText(it, style = LabelStyle(text.textStyle.copy(fontWeight = FontWeight.Bold))) }
    MarketText(message, style = text)
  }
}
