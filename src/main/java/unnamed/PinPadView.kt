/*
 * Setters through which a PIN entry workflow pushes each part of its state onto a view: title,
 * message and error texts, left and right button states, digit stars, visibility and contrast
 * flags, and the callback listener.
 */
package unnamed

import com.squareup.padlock.Padlock

/** A PIN entry view as its workflow drives it (SoftwarePinView). */
interface PinPadView {
  fun setAccessibilityButtonVisible(isVisible: Boolean)

  fun setDigitsEnabled(enabled: Boolean)

  fun setErrorMessage(errorMessageText: TextModel?)

  fun setHighContrastModeEnabled(highContrastModeEnabled: Boolean)

  fun setListener(listener: PinPadCallbacks)

  fun setMessage(messageText: TextModel?)

  fun setPadlockVisible(visible: Boolean)

  fun setPinPadLeftButtonState(pinPadLeftButtonState: Padlock.PinPadLeftButtonState)

  fun setPinPadRightButtonState(pinPadRightButtonState: Padlock.PinPadRightButtonState)

  fun setStarsInfo(starsState: DefaultFlags)

  fun setTitle(titleText: TextModel)
}
