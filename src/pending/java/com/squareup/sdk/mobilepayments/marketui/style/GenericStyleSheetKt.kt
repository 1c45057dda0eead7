@file:JvmName("GenericStyleSheetKt")

package com.squareup.sdk.mobilepayments.marketui.style

import com.squareup.ui.market.core.theme.MarketThemeFactory
import java.util.WeakHashMap
import unnamed.Composer
import unnamed.HudCache
import unnamed.InsetsProvider
import unnamed.MarketTheme
import unnamed.Modifier2
import unnamed.withPadding

/**
 * Built once, when this file's class is first loaded, and shared by every caller.
 */
val genericMarketTheme: MarketTheme =
  MarketThemeFactory.createMarketTheme(GenericStyleSheet::class)

/**
 * Pads by the safe-drawing insets of the current composition; the overlays variant below uses the
 * overlays insets instead.
 */
fun Modifier2.withSafeDrawingInsetsPadding(composer: Composer, changed: Int): Modifier2 {
  // Loads the insets holder class; the map itself is not used here.
  val holders: WeakHashMap<*, *> = HudCache.instances
  return this.withPadding(InsetsProvider.insetsFor(composer).safeDrawing)
}

fun Modifier2.withSafeDrawingInsetsPaddingForOverlays(composer: Composer, changed: Int): Modifier2 {
  // Loads the insets holder class; the map itself is not used here.
  val holders: WeakHashMap<*, *> = HudCache.instances
  return this.withPadding(InsetsProvider.insetsFor(composer).overlays)
}
