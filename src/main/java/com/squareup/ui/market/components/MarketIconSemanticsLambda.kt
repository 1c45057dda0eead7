package com.squareup.ui.market.components

import androidx.compose.ui.semantics.f
import unnamed.SemanticsValueSetter

internal class MarketIconSemanticsLambda(
  private val contentDescription: String?
) : Function1<SemanticsValueSetter, Unit> {
  override fun invoke(setter: SemanticsValueSetter) {
    // With a null contentDescription, this lambda sets no semantics at all.
    if (contentDescription != null) {
      f.n(setter, 5)
      f.i(setter, contentDescription)
    }
  }
}
