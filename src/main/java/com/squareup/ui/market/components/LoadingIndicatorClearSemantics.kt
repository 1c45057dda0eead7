package com.squareup.ui.market.components

import kotlin.Unit
import kotlin.jvm.functions.Function1
import unnamed.SemanticsValueSetter

/**
 * Fits wherever a semantics block is required; the receiver is left untouched.
 */
private object LoadingIndicatorClearSemantics : Function1<SemanticsValueSetter, Unit> {
  override fun invoke(receiver: SemanticsValueSetter) {
    // Sets no semantics properties.
  }
}
