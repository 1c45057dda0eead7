package unnamed

/** A padlock key whose enabled state follows the padlock's left or right button state. */
interface ButtonStateObserver {
  fun updateEnabledState()
}
