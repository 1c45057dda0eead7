package unnamed

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.pinpad.accessibility.audio.FunctionKey

class PinPadEventHandler(
  private val reporter: ErrorReporter,
  private val pinPad: AccessiblePinPadWorkflow
) {
  /**
   * Handles a double tap in PIN entry according to the selected zone. Any other zone, including
   * none, changes nothing.
   */
  fun onPinPadDoubleTap() {
    reporter.report<EnteringPin>("onPinPadDoubleTap", state) { substate ->
      with(substate.selectedZone) {
        when (this) {
          // Cancel resets the count to 0 and announces the Clear function key, using a fixed id
          // built from the key.
          ZoneCancel -> {
            sendEvent(Cancel)
            val functionKey = FunctionKey.Clear
            state = EnteringPin(
                digitsEnteredCount = 0,
                selectedZone = null,
                audio = FunctionKeyAudio(functionKey),
                audioUniqueId = "AnnounceFunctionExecuted(key=$functionKey)"
            )
          }
          is DigitZone -> {
            // Twelve digits is the cap. Further digit taps only announce, and the count stays at
            // 12.
            if (substate.digitsEnteredCount >= 12) {
              state = substate.copy(
                  selectedZone = null,
                  audio = TooManyDigitsAudio,
                  audioUniqueId = "AnnounceTooManyDigitsEntered"
              )
            } else {
              // The digit value is never passed; only the count of entered digits is kept.
              sendEvent(PinDigitEntered(null))
              // Each digit gets a freshly generated id, unlike the fixed ids of the error
              // announcements, so repeated digit states differ.
              state = EnteringPin(
                  digitsEnteredCount = substate.digitsEnteredCount + 1,
                  selectedZone = null,
                  audio = DigitAudio,
                  audioUniqueId = (pinPad.sessionDependencies as UuidGenerator).randomUuid()
              )
            }
          }
          ZoneEnter -> {
            // Submitting needs at least 4 digits, so 4 to 12 digits are accepted.
            if (substate.digitsEnteredCount < 4) {
              state = substate.copy(
                  selectedZone = null,
                  audio = TooFewDigitsAudio,
                  audioUniqueId = "AnnounceTooFewDigitsEntered"
              )
            } else {
              sendEvent(SubmitPin)
            }
          }
          ZoneClear -> {
            sendEvent(ClearPin)
          }
          ZoneSubmit -> {
            sendEvent(Cancel)
            state = Instructions(
                listOf(InstructionsIntroItem, InstructionsEnterPinButton, InstructionsBackButton),
                InstructionsIntroItem
            )
          }
          else -> Unit
        }
      }
    }
  }

  /**
   * Only the announcement changes; the count and selected zone are kept.
   */
  fun onMultipleTouch() {
    reporter.report<EnteringPin>("onPinPadMultipleTouchDetected", state) { substate ->
      state = substate.copy(
          audio = MultiTouchAudio,
          audioUniqueId = (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      )
    }
  }

  fun onDoubleTap() {
    reporter.report<Menu>("onDoubleTap", state) { substate ->
      when (substate.selectedItem) {
        MenuSubmitButton -> {
          sendEvent(Submit)
        }
        MenuEnterPinButton -> {
          pinPad.enableAccessibilityModes()
          sendEvent(PinPadToggle(enabled = true))
          state = Instructions(
              listOf(InstructionsIntroItem, InstructionsEnterPinButton, InstructionsBackButton),
              InstructionsIntroItem
          )
        }
        MenuBackButton -> {
          sendEvent(Back)
        }
        else -> Unit
      }
    }

    // This runs after the Menu block on the same tap. An Instructions state set there has
    // InstructionsIntroItem selected, which this block ignores.
    reporter.report<Instructions>("onDoubleTap", state) { substate ->
      when (substate.selectedItem) {
        InstructionsEnterPinButton -> {
          state = EnteringPin(
              digitsEnteredCount = 0,
              selectedZone = null,
              audio = DoubleTapAudio,
              audioUniqueId = DoubleTapAudio.toString()
          )
        }
        InstructionsBackButton -> {
          sendEvent(PinPadToggle(enabled = false))
          // Leaving the instructions rebuilds the pad screen from props.
          state = pinPad.createScreen(props)
        }
        else -> Unit
      }
    }
  }
}
