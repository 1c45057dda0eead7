package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponents
import unnamed.ContextEntryPoint

internal val MarketButtonLambda230360169: @Composable () -> Unit = @Composable {
  // Resolves ContextEntryPoint from the Context provided to the current composition.
  ContextComponents.get(LocalContext.current, ContextEntryPoint::class.java)
  throw NullPointerException()
}
