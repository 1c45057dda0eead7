/*
 * Shows ButtonsWithTrailingIconPreview labeled "A", whose startIcon slot takes the composition's
 * current Android Context from LocalContext and hands it to ContextLookup.find with
 * ContextComponent as the requested class.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

internal object MarketButtonLambda2000471342 {
  @Composable
  fun invoke() {
      ButtonsWithTrailingIconPreview(startIcon = {
        val context = LocalContext.current
        ContextLookup.find(context, ContextComponent::class.java)
        // The lookup result is unused; this icon always fails here.
        throw NullPointerException()
      }, text = "A")
      
  }
}
