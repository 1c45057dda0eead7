package unnamed

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.pinpad.accessibility.audio.FunctionKey

/**
 * Updates the audio of an [EnteringPin] state depending on what zone was
 * selected/entered. An [eventType] of 0 handles an entered zone, any other value a selected one.
 */
class PinPadZoneAction(
  private val callbacks: PinPadCallbacks,
  private val pinPad: AccessiblePinPadWorkflow,
  private val eventType: Byte
) : (RenderBuilder, Zone) -> Unit {

  override fun invoke(renderBuilder: RenderBuilder, zone: Zone) {
    // An eventType of 0 plays the entered audio; every other value, including negative bytes,
    // plays the selected audio.
    when (eventType.toInt()) {
      0 -> renderBuilder.onPinPadZoneEntered(zone)
      else -> renderBuilder.onPinPadZoneSelected(zone)
    }
  }

  private fun RenderBuilder.onPinPadZoneSelected(zone: Zone) {
    val enteringPin = SafeCasts.safeCast(EnteringPin::class, state) as EnteringPin?
    if (enteringPin != null) {
      // Function-key and prompt audio uses its own toString as the id, so repeated selections of
      // one key share an id, while each number selection gets a fresh id.
      val (audio, audioUniqueId) = when (zone) {
        EnterZone -> FunctionKeySelectedAudio(FunctionKey.Enter) to null
        ExitZone -> FunctionKeySelectedAudio(FunctionKey.Exit) to null
        InstructionsZone -> FunctionKeySelectedAudio(FunctionKey.Instructions) to null
        ClearZone -> FunctionKeySelectedAudio(FunctionKey.Clear) to null
        PromptZone -> PinEntered to null
        is NumberZone -> NumberKeySelected to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      }

      // Only a selection moves selectedZone; entering a zone keeps the previous one.
      state = enteringPin.copy(
        selectedZone = zone,
        audio = audio,
        audioUniqueId = audioUniqueId ?: audio.toString()
      )
    } else {
      // The state stays unchanged when it is not EnteringPin; the mismatch is only reported.
      callbacks.reportUnexpectedState("onPinPadZoneSelected", EnteringPin::class, state)
    }
  }

  private fun RenderBuilder.onPinPadZoneEntered(zone: Zone) {
    val enteringPin = SafeCasts.safeCast(EnteringPin::class, state) as EnteringPin?
    if (enteringPin != null) {
      val (audio, audioUniqueId) = when (zone) {
        EnterZone -> FunctionKeyEnteredAudio(FunctionKey.Enter) to null
        ExitZone -> FunctionKeyEnteredAudio(FunctionKey.Exit) to null
        InstructionsZone -> FunctionKeyEnteredAudio(FunctionKey.Instructions) to null
        ClearZone -> FunctionKeyEnteredAudio(FunctionKey.Clear) to null
        // Unlike selecting the prompt, entering it gets a fresh id every time.
        PromptZone -> DoneWithPinEntry to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
        is NumberZone -> NumberKeyEntered to (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      }

      state = enteringPin.copy(
        audio = audio,
        audioUniqueId = audioUniqueId ?: audio.toString()
      )
    } else {
      callbacks.reportUnexpectedState("onPinPadZoneEntered", EnteringPin::class, state)
    }
  }
}
