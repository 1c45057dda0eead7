package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.text.TextValue
import unnamed.MarketStylesheet
import unnamed.PainterIcon
import unnamed.RowStyle
import unnamed.TintedIcon
import unnamed.marketStylesheet
import unnamed.toComposeColor
import unnamed.toComposeDp
import unnamed.toPaddingValues

/**
 * A Market row: an icon before its texts, the primary text over the secondary one, a side text
 * and an accessory after them (drawn while the style keeps its post mark), a bottom divider while
 * the style keeps it. [onClick], when given, makes the whole row a button. [style] defaults to the
 * Market stylesheet's row. Drawn plainly: the Market component's body is in no file.
 */
@Composable
fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  sideText: TextValue? = null,
  leadingAccessory: PainterIcon? = null,
  trailingAccessory: TintedIcon? = null,
  style: RowStyle? = null,
  onClick: (() -> Unit)? = null,
) {
  val rowStyle = style ?: marketStylesheet(LocalContext.current, MarketStylesheet::class).rowStyles.defaultStyle
  val clickable = if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier
  Column(modifier.then(clickable)) {
    Row(
      Modifier
        .fillMaxWidth()
        .heightIn(min = rowStyle.sizeStyle.minHeight.toComposeDp())
        .padding(rowStyle.sizeStyle.padding.toPaddingValues()),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leadingAccessory?.let { Image(it.painter(), it.contentDescription, Modifier.size(24.dp)) }
      Column(Modifier.weight(1f)) {
        MarketText(primaryText, style = rowStyle.titleStyle)
        secondaryText?.let { MarketText(it, style = rowStyle.secondaryTextStyle) }
      }
      sideText?.let { MarketText(it, style = rowStyle.secondaryTextStyle) }
      if (rowStyle.invariantStyles.hasPostMarkIcon) {
        trailingAccessory?.let {
          Image(it.painter(), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(it.tints.restingColor.toComposeColor()))
        }
      }
    }
    if (rowStyle.invariantStyles.hasBottomDivider) {
      Box(Modifier.fillMaxWidth().height(1.dp).background(rowStyle.dividerColor.toComposeColor()))
    }
  }
}

/** [MarketRow] with plain texts. */
@Composable
fun MarketRow(primaryText: String, modifier: Modifier = Modifier, secondaryText: String? = null, sideText: String? = null,
  leadingAccessory: PainterIcon? = null, trailingAccessory: TintedIcon? = null, style: RowStyle? = null, onClick: (() -> Unit)? = null) =
  MarketRow(TextValue(primaryText), modifier, secondaryText?.let(::TextValue), sideText?.let(::TextValue), leadingAccessory, trailingAccessory, style, onClick)
