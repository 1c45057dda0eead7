package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import unnamed.ButtonData
import unnamed.VerticalButtonLayout

/**
 * The Market button group in the form its callers use (the selection screen): [buttons] stacked in
 * [layout], each drawn by its own `Content` across the group's width, 16dp apart. The first
 * commit's group (`MarketButtonGroup.kt`, pending) takes an arrangement, and its body for more than
 * one button is lost.
 */
@Composable
fun MarketButtonGroup(buttons: ImmutableList<ButtonData>, modifier: Modifier = Modifier, layout: VerticalButtonLayout) {
  Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
    buttons.forEach { it.Content(Modifier.fillMaxWidth()) }
  }
}
