/*
 * Carries everything the software PIN pad dialog needs to draw one frame: title and message texts,
 * the star display, button states, visibility and contrast flags and the buyer resources, plus
 * callbacks the view invokes for digit, clear, skip, cancel, submit, accessibility, focus-loss and
 * overlay events. It also supplies its own view factory, binding the software_pin_pad layout to a
 * runner built with this screen.
 */
package com.squareup.pinpad.dialog

import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.AndroidScreen
import unnamed.DefaultFlags
import unnamed.TextModel
import unnamed.PinPadRendering
import unnamed.ResourceManager
import unnamed.ViewBindingFactory

data class PinPadDialogScreen(
  val title: TextModel,
  val message: TextModel?,
  val errorMessage: TextModel?,
  val starsInfo: DefaultFlags,
  val digitsEnabled: Boolean,
  val isPadlockVisible: Boolean,
  val showAccessiblePinButton: Boolean,
  val highContrastModeEnabled: Boolean,
  val leftButton: Padlock.PinPadLeftButtonState,
  val rightButton: Padlock.PinPadRightButtonState,
  val buyerRes: ResourceManager,
  val pinDigitEntered: (Int) -> Unit,
  val pinClearClicked: () -> Unit,
  val pinSkipClicked: () -> Unit,
  val pinCancelClicked: () -> Unit,
  val pinSubmitClicked: () -> Unit,
  val pinAccessibilityClicked: () -> Unit,
  val windowFocusLost: () -> Unit,
  val overlayDetected: () -> Unit,
) : PinPadRendering, AndroidScreen<PinPadDialogScreen> {
  /**
   * Each screen builds its own factory for the software_pin_pad layout; its binder holds the
   * screen instance, so the runner is created with it.
   */
  override val viewFactory = ViewBindingFactory(PinPadDialogScreen::class, R.layout.software_pin_pad,
    PinPadDialogViewFactory(this))
}
