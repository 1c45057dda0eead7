package com.squareup.noho

import com.squareup.sdk.mobilepayments.builder.R

/** The Noho button kinds (sqButtonType), each with its theme attribute and default style; the tree names PRIMARY. */
enum class NohoButtonType(val styleAttr: Int, val styleRes: Int) {
  PRIMARY(R.attr.nohoButtonStyle, R.style.Widget_Noho_PrimaryButton),
}
