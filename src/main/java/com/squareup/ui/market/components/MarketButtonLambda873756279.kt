/*
 * Composable lambda that looks up ContextComponent for the current LocalContext through
 * ContextLookup.find.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextLookup
import unnamed.ContextComponent

internal val MarketButtonLambda873756279: @Composable () -> Unit = @Composable {
  // The elvis operator throws NullPointerException only when find returns null; otherwise the
  // result is discarded.
  ContextLookup.find(LocalContext.current, ContextComponent::class.java)
    ?: throw NullPointerException()
}
