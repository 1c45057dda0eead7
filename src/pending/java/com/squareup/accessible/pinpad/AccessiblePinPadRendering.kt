package com.squareup.accessible.pinpad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import unnamed.AccessiblePinComponent
import unnamed.AccessiblePinStyles
import unnamed.ComposeRenderer
import unnamed.FixedColorMode
import unnamed.MarketThemes
import unnamed.ProvideMarketTheme
import unnamed.componentOf
import unnamed.lj8
import unnamed.throwUnsupported
import unnamed.wv5

/**
 * Carries only a count of digits entered, never the digit values. Both zone callbacks accept a
 * null zone.
 */
data class AccessiblePinPadRendering(
  val digitsEnteredCount: Int,
  val onZoneEntered: (PinPadZone?) -> Unit,
  val onZoneSelected: (PinPadZone?) -> Unit,
  val onDoubleTap: () -> Unit,
  val onMultipleTouchDetected: () -> Unit,
  val windowFocusLost: () -> Unit
) : ComposeRenderer {
  /**
   * content maps to windowFocusLost, as on the other pin screens.
   */
  override val content: () -> Unit
    get() = windowFocusLost

  @Composable override fun ScreenContent() {
    ProvideMarketTheme(
      MarketThemes(FixedColorMode(ColorMode.DARK)),
      AccessiblePinStyles,
      currentTheme()
    ) {
      AccessiblePinPadScreen(this)
    }
  }

  @Composable
  fun AccessiblePinPadScreen(
    rendering: AccessiblePinPadRendering,
    // Looked up from the context's component when not supplied.
    component: AccessiblePinComponent? = run {
      componentOf(LocalContext.current, AccessiblePinComponent::class)
      throwUnsupported()
    }
  ) {
    // remember keeps both values across recompositions, so the touch position and zone survive
    // redraws. The zone starts as null.
    val touchPosition = remember { lj8.z(wv5(0L)) }
    val currentZone = remember { lj8.z(null) }
    throw NullPointerException()
  }
}
