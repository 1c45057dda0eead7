/*
 * Stacks a compact Market header above the caller's content in one column. The header shows the
 * title from the given HeaderData and a leading back-arrow button. Tapping the button runs that
 * data's onNavigate, and a string resource gives the button its accessibility label.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import unnamed.HeaderActionButton
import unnamed.HeaderData
import unnamed.MarketIcons

/** A Market header over [content]: the title of [titleText] after a back button that calls its navigation. */
@Composable
fun MarketHeaderContainer(titleText: HeaderData, content: @Composable () -> Unit) {
  Column {
    // The header fills the width with 16dp padding on every side.
    MarketHeaderWithStrings(
      title = titleText.title,
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      titleLayoutMode = TitleLayoutMode.COMPACT,
      leadingActionButton = HeaderActionButton(
        painterResource(MarketIcons.arrowLeft.drawableId),
        titleText.onNavigate,
        stringResource(R.string.market_header_navigation_back_content_description),
      ),
    )
    // Content is drawn below the header, in the order the column lays it out.
    content()
  }
}
