package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.text.TextValue
import unnamed.HeaderActionButton
import unnamed.HeaderStyle
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.TextStyle2
import unnamed.TrailingAccessory
import unnamed.TrailingAccessoryScope
import unnamed.marketStylesheet

/**
 * A Market header: [title] in [style] (by default the Market stylesheet's header title) with what
 * [trailingAccessory] draws after it. Drawn plainly: the Market component's body is in no file.
 */
@Composable
fun MarketHeader(title: TextValue, modifier: Modifier = Modifier, trailingAccessory: TrailingAccessory? = null, style: TextStyle2? = null) {
  val titleStyle = style?.titleStyle ?: marketStylesheet(LocalContext.current, MarketStylesheet::class).headerStyle.titleStyle
  Row(modifier, verticalAlignment = Alignment.CenterVertically) {
    MarketText(title, Modifier.weight(1f), titleStyle)
    trailingAccessory?.content?.invoke(TrailingAccessoryScope)
  }
}

/**
 * A Market header with a plain title: [leadingActionButton] before it, the title large or, in
 * [TitleLayoutMode.COMPACT], at the size of the header's title ([style]'s, else the stylesheet's); what
 * [trailingAccessory] draws after it.
 */
@Composable
fun MarketHeaderWithStrings(
  title: String,
  modifier: Modifier = Modifier,
  titleLayoutMode: TitleLayoutMode = TitleLayoutMode.LARGE,
  leadingActionButton: HeaderActionButton? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: HeaderStyle? = null,
) {
  val headerTitle = (style ?: marketStylesheet(LocalContext.current, MarketStylesheet::class).headerStyle).titleStyle
  val titleStyle = when (titleLayoutMode) {
    TitleLayoutMode.COMPACT -> headerTitle
    TitleLayoutMode.LARGE -> LabelStyle(headerTitle.textStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold))
  }
  Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
    leadingActionButton?.let { HeaderIconButton(it.painter, it.contentDescription, it.onClick, it.modifier) }
    MarketText(title, Modifier.weight(1f), style = titleStyle)
    trailingAccessory?.content?.invoke(TrailingAccessoryScope)
  }
}

/** An icon button at a header's end. */
@Composable
fun TrailingAccessoryScope.iconButton(
  painter: @Composable () -> Painter,
  contentDescription: String,
  onClick: () -> Unit,
) {
  HeaderIconButton(painter(), contentDescription, onClick)
}

@Composable
private fun HeaderIconButton(painter: Painter, contentDescription: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
  Image(painter, contentDescription, modifier.size(24.dp).clickable(role = Role.Button, onClick = onClick))
}
