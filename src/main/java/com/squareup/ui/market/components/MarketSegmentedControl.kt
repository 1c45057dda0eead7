package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import unnamed.MarketStylesheet
import unnamed.marketStylesheet

/** The segments a segmented control is built with, in order. */
class SegmentedControlScope internal constructor() {
  internal val segments = mutableListOf<Pair<String, () -> Unit>>()

  /** One more segment: its label, and what selecting it does. */
  fun segment(label: String, onSelect: () -> Unit) {
    segments += label to onSelect
  }
}

/**
 * A Market segmented control: the segments [content] adds, side by side, the one at
 * [selectedIndex] marked selected. Drawn plainly: the Market component's body is in no file.
 */
@Composable
fun segmentedControl(selectedIndex: Int, modifier: Modifier = Modifier, content: SegmentedControlScope.() -> Unit) {
  val segments = SegmentedControlScope().apply(content).segments
  val labels = marketStylesheet(LocalContext.current, MarketStylesheet::class).labelStyles
  Row(modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xFFF2F2F2))) {
    segments.forEachIndexed { index, (label, onSelect) ->
      val selected = index == selectedIndex
      Box(
        Modifier
          .weight(1f)
          .padding(2.dp)
          .clip(RoundedCornerShape(6.dp))
          .background(if (selected) Color.White else Color.Transparent)
          .selectable(selected = selected, role = Role.Tab, onClick = onSelect)
          .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
      ) {
        MarketText(label, style = if (selected) labels.mediumPrimaryMedium else labels.mediumSecondaryMedium)
      }
    }
  }
}
