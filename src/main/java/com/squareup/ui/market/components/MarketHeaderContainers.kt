package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth
import unnamed.MarketStylesheet
import unnamed.ParentHeaderState
import unnamed.ScreenContentStyle
import unnamed.marketStylesheet

/**
 * The Market header container over a lazy list, in the form its callers use (the buyer language
 * selector): the title of [headerState] in the header's style, then the list's [content], held to the
 * style's width (regular: 600dp, as the SDK's screens).
 * Its drawing body is lost (`MarketComponents.marketHeaderContainer`'s lazy-list form throws after its defaults):
 * it is drawn plainly, as the other Market components here.
 */
@Composable
fun lazyHeaderContainer(
  headerState: ParentHeaderState,
  modifier: Modifier = Modifier,
  style: ScreenContentStyle,
  content: LazyListScope.() -> Unit,
) {
  val maxWidth = when (style.width) {
    ContentWidth.Regular -> 600.dp
  }
  val titleStyle = marketStylesheet(LocalContext.current, MarketStylesheet::class).headerStyle.titleStyle
  LazyColumn(modifier.widthIn(max = maxWidth).fillMaxWidth()) {
    item { MarketText(headerState.text, Modifier.padding(16.dp), style = titleStyle) }
    content()
  }
}
