/*
 * Models the accessible PIN instructions screen as an immutable rendering that holds the selected
 * menu item and the callbacks for right swipe, left swipe, double tap and lost window focus.
 * ScreenContent wraps the screen composable in a Market theme built from a dark environment, the
 * accessible PIN styles and the current theme. Because it is a data class, two renderings with the
 * same item and the same callback instances compare equal.
 */
package com.squareup.accessible.pinpad

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import unnamed.AccessiblePinComponent
import unnamed.AccessiblePinStyles
import unnamed.ButtonMenuItem
import unnamed.ComposeRenderer2
import unnamed.ContextLookup
import unnamed.ExplicitEnvironmentSetting
import unnamed.MarketThemes
import unnamed.ThemeEnvironment

data class AccessiblePinInstructionsRendering(
  val selectedItem: ButtonMenuItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  val windowFocusLost: () -> Unit
) : ComposeRenderer2 {
  /**
   * The content property returns the windowFocusLost callback itself, so invoking content runs
   * that callback.
   */
  override val content: () -> Unit
    get() = windowFocusLost

  @Composable override fun ScreenContent() {
    // The color mode is given explicitly as dark instead of being taken from the surrounding
    // environment.
    MarketThemes.ProvideMarketTheme(
      ThemeEnvironment(ExplicitEnvironmentSetting(ColorMode.DARK)),
      AccessiblePinStyles,
      currentTheme()
    ) {
      AccessiblePinInstructionsScreen(this)
    }
  }

  @Composable
  fun AccessiblePinInstructionsScreen(
    rendering: AccessiblePinInstructionsRendering,
    // Looked up from the context's component when not supplied.
    component: AccessiblePinComponent? = run {
      ContextLookup.find(LocalContext.current, AccessiblePinComponent::class.java)
      throw UnsupportedOperationException()
    }
  ) {
    throw NullPointerException()
  }
}
