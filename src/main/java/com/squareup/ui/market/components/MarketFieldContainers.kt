package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.sdk.mobilepayments.builder.R
import unnamed.LabelStyle

/**
 * The Market field container in the form its callers use (the field, then the prompt under it:
 * the cash entry screen's error). The built `MarketFieldContainerKt.marketFieldContainer` throws
 * after its defaults (its drawing body is lost): it is drawn plainly, the prompt in red.
 */
@Composable
fun MarketFieldContainer(errorPrompt: String?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
    content()
    errorPrompt?.let {
      MarketText(it, style = LabelStyle(TextStyle(color = colorResource(R.color.marin_red), fontSize = 14.sp)))
    }
  }
}
