package unnamed

import java.util.Locale

/**
 * The PIN pad screen's state, written from its actions (`PinScreen*Action`, `LocaleUpdateAction`):
 * each state carries the digits entered ([weight]), the buyer locale its texts are read in, and
 * whether high contrast is on ([isAvailable]); the actions list every subtype in their `when`s.
 */
sealed class PinScreenState {
  abstract val weight: Int
  abstract val locale: Locale
  abstract val isAvailable: Boolean
}

/** No digits entered yet. */
data class NoDigitsState(override val locale: Locale, override val isAvailable: Boolean) : PinScreenState() {
  override val weight: Int get() = 0
}

/** A retry after a wrong PIN: entry starts again with no digits. */
data class RetryPinState(override val locale: Locale, override val isAvailable: Boolean) : PinScreenState() {
  override val weight: Int get() = 0
}

/** [weight] digits entered. */
data class DigitsEnteredState(
  override val weight: Int,
  override val locale: Locale,
  override val isAvailable: Boolean,
) : PinScreenState()

/** The PIN was submitted or skipped with [weight] digits. */
data class CompleteState(
  override val weight: Int,
  override val locale: Locale,
  override val isAvailable: Boolean,
) : PinScreenState()

/** Entry is blocked; [messageRes] is the string that tells why. No digit count is kept. */
data class OverlayState(
  val messageRes: Int,
  override val locale: Locale,
  override val isAvailable: Boolean,
) : PinScreenState() {
  override val weight: Int get() = 0
}

/** Submitted with fewer than four digits ([weight]). */
data class LessThanFourState(
  override val weight: Int,
  override val locale: Locale,
  override val isAvailable: Boolean,
) : PinScreenState()
