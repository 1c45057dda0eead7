/*
 * Composable rendering a MarketButton labelled with a TextValue carrying a font style rather than
 * a plain String.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue
import unnamed.js
import unnamed.jsb
import unnamed.qq4

/**
 * TextValue overload of [MarketButton].
 */
@Composable fun TextValueButton() {
  MarketButton(
    text = TextValue(
      null,
      js.a(jsb(fontStyle = qq4(1))),
      6
    ),
    onClick = {}
  )
}
