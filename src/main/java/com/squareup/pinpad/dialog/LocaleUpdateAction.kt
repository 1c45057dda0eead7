/*
 * Replaces the locale on the current pin screen state by copying whichever state type is present,
 * so its kind, digit count and availability stay the same.
 */
package com.squareup.pinpad.dialog

import com.squareup.locale.LocaleOverrideFactory
import unnamed.AccessiblePinPad
import unnamed.CompleteState
import unnamed.DigitsEnteredState
import unnamed.LessThanFourState
import unnamed.NoDigitsState
import unnamed.OverlayState
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RetryPinState

internal class LocaleUpdateAction(
  val localeOverride: LocaleOverrideFactory
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
  override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
    val newState = builder.state.let {
      // The locale is read from the factory when the action runs, not when the action is created.
      val newLocale = localeOverride.locale
      // This when has no else branch, so it compiles only while these seven types cover every
      // PinScreenState; any new state type needs its own copy branch.
      when (it) {
        is NoDigitsState -> it.copy(locale = newLocale)
        is RetryPinState -> it.copy(locale = newLocale)
        is DigitsEnteredState -> it.copy(locale = newLocale)
        is CompleteState -> it.copy(locale = newLocale)
        is OverlayState -> it.copy(locale = newLocale)
        is LessThanFourState -> it.copy(locale = newLocale)
        is AccessiblePinPad -> it.copy(locale = newLocale)
      }
    }
    builder.state = newState
  }
}
