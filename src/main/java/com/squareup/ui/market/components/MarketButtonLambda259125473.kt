package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

internal object MarketButtonLambda259125473 {
  @Composable
  fun invoke() {
      // LocalContext.current needs composition, so call this from composable code; invoke never
      // returns normally.
      val context = LocalContext.current
      ContextLookup.find(context, ContextComponent::class.java)
      // The lookup result is unused; this content always fails here.
      throw NullPointerException()
  }
}
