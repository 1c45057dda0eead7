/*
 * Maps a pin pad zone event to new audio on an EnteringPin state. invoke picks the entered or
 * selected handler from eventType, and each handler pairs an audio value with an optional unique
 * id. Each handler then writes both into a copy of the state. A null id is replaced by the audio's
 * string form, so zones that produce equal audio also share an id.
 */
package unnamed

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.pinpad.accessibility.audio.FunctionKey
import com.squareup.workflow1.StatefulWorkflow

/**
 * Updates the audio of an [EnteringPin] state depending on what zone was
 * selected/entered. An [eventType] of 0 handles an entered zone, any other value a selected one.
 */
class PinPadZoneAction(
  private val callbacks: StatefulWorkflow.Companion,
  private val pinPad: AccessiblePinPadWorkflow,
  private val eventType: Byte
) : (RenderBuilder, Zone) -> Unit {

  override fun invoke(renderBuilder: RenderBuilder, zone: Zone) {
    when (eventType.toInt()) {
      // Only the exact value 0 counts as entered; for example, 1 or -1 both fall to the selected
      // branch.
      0 -> renderBuilder.onPinPadZoneEntered(zone)
      else -> renderBuilder.onPinPadZoneSelected(zone)
    }
  }

  private fun RenderBuilder.onPinPadZoneSelected(zone: Zone) {
    safeUpdate<EnteringPin>(pinPad, "onPinPadZoneSelected") { enteringPin ->
      val (audio, audioUniqueId) = when (zone) {
        EnterZone -> FunctionFocused(FunctionKey.Enter) to null
        ExitZone -> FunctionFocused(FunctionKey.Exit) to null
        InstructionsZone -> FunctionFocused(FunctionKey.Instructions) to null
        ClearZone -> FunctionFocused(FunctionKey.Clear) to null
        // The prompt reports how many digits are already entered, taken from the same EnteringPin
        // being copied.
        PromptZone -> DigitsEntered(enteringPin.digitsEnteredCount) to null
        is NumberZone -> DigitRecognized to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      }

      // Only selection records selectedZone; entering a zone changes the audio and its id but
      // keeps the previous selection.
      state = enteringPin.copy(
        selectedZone = zone,
        audio = audio,
        audioUniqueId = audioUniqueId ?: audio.toString()
      )
    }
  }

  private fun RenderBuilder.onPinPadZoneEntered(zone: Zone) {
    safeUpdate<EnteringPin>(pinPad, "onPinPadZoneEntered") { enteringPin ->
      val (audio, audioUniqueId) = when (zone) {
        EnterZone -> DoubleTapToConfirm(FunctionKey.Enter) to null
        ExitZone -> DoubleTapToConfirm(FunctionKey.Exit) to null
        InstructionsZone -> DoubleTapToConfirm(FunctionKey.Instructions) to null
        ClearZone -> DoubleTapToConfirm(FunctionKey.Clear) to null
        // A fresh UUID here gives each prompt or number-zone entry a distinct id even though its
        // audio value never changes.
        PromptZone -> KeypadBelow to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
        is NumberZone -> KeypadRecognizedBeep to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      }

      state = enteringPin.copy(
        audio = audio,
        audioUniqueId = audioUniqueId ?: audio.toString()
      )
    }
  }
}
