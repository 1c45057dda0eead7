package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.sdk.mobilepayments.builder.R
import unnamed.NumpadCallbacks

/**
 * The Market numpad in the form its caller uses (the manual card entry screen): the digit keys and delete, each
 * reported to [callbacks]. The built `MarketNumpadKt.MarketNumpad` throws after its defaults (its drawing body is
 * lost), so it is drawn plainly: 1 to 9 in three rows, then 0 and delete.
 */
@Composable
fun MarketNumpad(callbacks: NumpadCallbacks, modifier: Modifier = Modifier) {
  Column(modifier, verticalArrangement = Arrangement.SpaceEvenly) {
    listOf(1, 4, 7).forEach { first ->
      Row(Modifier.fillMaxWidth()) {
        (first until first + 3).forEach { digit -> NumpadKey(digit.toString()) { callbacks.onDigit(digit) } }
      }
    }
    Row(Modifier.fillMaxWidth()) {
      Box(Modifier.weight(1f))
      NumpadKey("0") { callbacks.onDigit(0) }
      NumpadKey(stringResource(R.string.padlock_backspace), callbacks.onDelete)
    }
  }
}

@Composable
private fun RowScope.NumpadKey(text: String, onClick: () -> Unit) {
  Box(
    Modifier.weight(1f).clickable(role = Role.Button, onClick = onClick).padding(16.dp),
    contentAlignment = Alignment.Center,
  ) {
    BasicText(text, style = TextStyle(fontSize = 24.sp))
  }
}
