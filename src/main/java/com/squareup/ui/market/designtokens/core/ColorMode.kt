package com.squareup.ui.market.designtokens.core

/** The colour mode a Market theme draws in; the themes pick their light or dark colour tokens by it. */
enum class ColorMode {
  LIGHT,
  DARK,
}
