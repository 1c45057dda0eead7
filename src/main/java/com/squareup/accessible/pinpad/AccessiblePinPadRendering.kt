/*
 * Models the accessible PIN pad as an immutable rendering that holds the number of digits entered
 * so far and callbacks for touch events. Zone callbacks take a nullable Zone, so a touch can be
 * reported with no zone. Separate callbacks cover entering and selecting a zone, a double tap,
 * multiple simultaneous touches and lost window focus. ScreenContent shows the pad screen inside a
 * dark Market theme with the accessible PIN styles, and the pad keeps the touch position and the
 * current zone in remembered state.
 */
package com.squareup.accessible.pinpad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import unnamed.AccessiblePinComponent
import unnamed.AccessiblePinStyles
import unnamed.ComposeRenderer2
import unnamed.ContextLookup
import unnamed.ExplicitEnvironmentSetting
import unnamed.MarketThemes
import unnamed.Zone
import unnamed.ThemeEnvironment

data class AccessiblePinPadRendering(
  val digitsEnteredCount: Int,
  val onZoneEntered: (Zone?) -> Unit,
  val onZoneSelected: (Zone?) -> Unit,
  val onDoubleTap: () -> Unit,
  val onMultipleTouchDetected: () -> Unit,
  val windowFocusLost: () -> Unit
) : ComposeRenderer2 {
  /**
   * content returns the windowFocusLost callback itself rather than a wrapper around it.
   */
  override val content: () -> Unit
    get() = windowFocusLost

  @Composable override fun ScreenContent() {
    MarketThemes.ProvideMarketTheme(
      ThemeEnvironment(ExplicitEnvironmentSetting(ColorMode.DARK)),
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
      ContextLookup.find(LocalContext.current, AccessiblePinComponent::class.java)
      throw UnsupportedOperationException()
    }
  ) {
    // Offset packs two floats into one Long, so a packed value of 0L starts the remembered touch
    // position at the origin.
    val touchPosition = remember { mutableStateOf(Offset(0L)) }
    // Null stands for no current zone, which matches the nullable Zone taken by the zone
    // callbacks.
    val currentZone = remember { mutableStateOf<Zone?>(null) }
    throw NullPointerException()
  }
}
