/*
 * Creates the Market theme from GenericStyleSheet and adds modifiers that keep content clear of
 * system window insets.
 */
@file:JvmName("GenericStyleSheetKt")

package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketThemeFactory
import unnamed.MarketTheme

/**
 * A top-level value, so it is created once when this file's class is first loaded.
 */
val genericMarketTheme: MarketTheme =
  MarketThemeFactory.createMarketTheme(GenericStyleSheet::class)

@Composable
fun Modifier.withSafeDrawingInsetsPadding(): Modifier {
  return this.windowInsetsPadding(WindowInsets.safeDrawing)
}

@Composable
fun Modifier.withSafeDrawingInsetsPaddingForOverlays(): Modifier {
  // safeContent covers the safeDrawing area plus the system gesture areas, which keeps overlays
  // clear of both.
  return this.windowInsetsPadding(WindowInsets.safeContent)
}
