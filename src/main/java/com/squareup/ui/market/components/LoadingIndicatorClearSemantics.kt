/*
 * A function object usable as a semantics block; invoking it touches nothing on the receiver it is
 * given.
 */
package com.squareup.ui.market.components

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object LoadingIndicatorClearSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Sets no semantics properties.
  }
}
