package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.sp
import com.squareup.sdk.mobilepayments.builder.R
import unnamed.ButtonIcon
import unnamed.leadingIconPainter
import unnamed.trailingIconPainter

/**
 * The Market button with a text label, in the form its callers use (text, onClick, modifier,
 * enabled, the icons before and after the label). The Market stylesheet that styles it is in no
 * file: it is drawn plainly, a filled blue button with white text, grey while disabled. A tap calls [onClick] only while [enabled].
 */
@Composable
fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  leadingIcon: ButtonIcon? = null,
  trailingIcon: ButtonIcon? = null,
) {
  val container = colorResource(if (enabled) R.color.marin_blue else R.color.marin_ultra_light_gray)
  val content = colorResource(if (enabled) R.color.marin_white else R.color.marin_medium_gray)
  Box(
    modifier = modifier
      .defaultMinSize(minHeight = dimensionResource(R.dimen.marin_min_height))
      .clip(RoundedCornerShape(6.dp))
      .background(container)
      .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    contentAlignment = Alignment.Center,
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
      leadingIcon?.let { Image(it.painter(), it.contentDescription, Modifier.size(20.dp)) }
      BasicText(
        text = text,
        style = TextStyle(color = content, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center),
      )
      trailingIcon?.let { Image(it.painter(), it.contentDescription, Modifier.size(20.dp)) }
    }
  }
}

/**
 * The preview of a Market button with an icon after its label, in the form its callers use
 * ([text], and the icon before the label, [startIcon]); written from them, as the preview's
 * body is in no file: one button with the start icon and the trailing one.
 */
@Composable
fun ButtonsWithTrailingIconPreview(
  text: String,
  startIcon: @Composable () -> Painter = { leadingIconPainter() },
) {
  MarketButton(
    text,
    onClick = {},
    leadingIcon = ButtonIcon("Start", startIcon),
    trailingIcon = ButtonIcon("Trailing") { trailingIconPainter() },
  )
}
