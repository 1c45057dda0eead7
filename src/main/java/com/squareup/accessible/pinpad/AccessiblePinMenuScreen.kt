/*
 * Models the accessible PIN menu screen as an immutable rendering that carries the menu body text,
 * the selected item and callbacks for swipes, double tap and lost window focus. ScreenContent
 * provides a Market theme that uses a dark environment and the accessible PIN styles on top of the
 * current theme, then renders the menu content inside it. The shape matches the instructions
 * rendering, with menuBody as the only added field.
 */
package com.squareup.accessible.pinpad

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.textdata.TextData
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

data class AccessiblePinMenuScreen(
  val menuBody: TextData,
  val selectedItem: ButtonMenuItem,
  val onSwipeRight: () -> Unit,
  val onSwipeLeft: () -> Unit,
  val onDoubleTap: () -> Unit,
  val windowFocusLost: () -> Unit
) : ComposeRenderer2 {
  /**
   * Returning windowFocusLost directly means a call through content and a call to windowFocusLost
   * reach the same function.
   */
  override val content: () -> Unit
    get() = windowFocusLost

  @Composable override fun ScreenContent() {
    // The dark color mode is fixed explicitly, and the current theme is passed in as the base.
    MarketThemes.ProvideMarketTheme(
      ThemeEnvironment(ExplicitEnvironmentSetting(ColorMode.DARK)),
      AccessiblePinStyles,
      currentTheme()
    ) {
      AccessiblePinMenuContent(this)
    }
  }

  @Composable
  fun AccessiblePinMenuContent(
    rendering: AccessiblePinMenuScreen,
    // Looked up from the context's component when not supplied.
    component: AccessiblePinComponent? = run {
      ContextLookup.find(LocalContext.current, AccessiblePinComponent::class.java)
      throw UnsupportedOperationException()
    }
  ) {
    throw NullPointerException()
  }
}
