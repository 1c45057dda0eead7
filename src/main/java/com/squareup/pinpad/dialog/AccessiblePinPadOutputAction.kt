/*
 * Turns each output of an accessible PIN pad into a workflow update. Some outputs become a Phase
 * or DigitEnteredAction output, and some replace the screen through workflow.pinScreenFor. Others
 * only change the mode fields that the workflow's keyboardHandler and phaseProvider share. The
 * action is built from one output and the workflow, then invoked once with an updater that
 * supplies props and receives the new state and output. Audio that was played is mapped to a
 * PinAccessibilityAudio value and logged with the handler's attempt id and current entry mode, so
 * a mode change made earlier shows up in later audio events; unmatched outputs fall through with
 * no effect.
 */
package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinAccessibilityAudio
import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.pinpad.accessibility.audio.FunctionKey
import unnamed.AccessibilityModeChanged
import unnamed.AccessibleAudioPlayed
import unnamed.AccessibleMode
import unnamed.BaseKind
import unnamed.Announcement
import unnamed.BeginPinEntry
import unnamed.ConfirmDigitEntryBeep
import unnamed.DigitRecognized
import unnamed.DoubleTapToConfirm
import unnamed.CustomAnnouncement
import unnamed.DigitEnteredAction
import unnamed.DigitsEntered
import unnamed.FunctionFocused
import unnamed.FunctionPressed
import unnamed.HighContrastPhase
import unnamed.IncorrectPinFinal
import unnamed.IncorrectPinRetry
import unnamed.KeypadBelow
import unnamed.KeypadRecognizedBeep
import unnamed.MultiTouchError
import unnamed.Phase
import unnamed.PinAccessibilityAudioEvent
import unnamed.PinDigitEntered
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.ReadyMode
import unnamed.SimpleAccessiblePinPadOutput.HighContrastMode
import unnamed.SimpleAccessiblePinPadOutput.InitialScreenCancel
import unnamed.SimpleAccessiblePinPadOutput.OverlayCancel
import unnamed.SimpleAccessiblePinPadOutput.OverlayContinue
import unnamed.SimpleAccessiblePinPadOutput.PinPadCancelled
import unnamed.SimpleAccessiblePinPadOutput.SystemShutdownRequested
import unnamed.TooFewDigitsEntered
import unnamed.TooManyDigitsEntered

internal class AccessiblePinPadOutputAction(
  private val output: BaseKind,
  private val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {

  override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
    // Props are read once here and used only by the two branches that rebuild the screen through
    // pinScreenFor.
    val props = builder.props
    when (output) {
      HighContrastMode -> {
        // The high contrast request only reports Phase.INVALID; the state is left unchanged.
        builder.setOutput(Phase.INVALID)
      }
      is PinDigitEntered -> {
        // The digit is forwarded as output only; unlike PinScreenDigitAction, no digit count is
        // advanced in the state.
        builder.setOutput(DigitEnteredAction(output.digit))
      }
      PinPadCancelled -> {
        // The cancelled result is reported before Phase.CANCEL is emitted.
        workflow.keyboardHandler.reportResult(PinResult.CANCELLED)
        builder.setOutput(Phase.CANCEL)
      }
      // Emits the same CANCEL as PinPadCancelled but reports no result to the keyboard handler.
      OverlayCancel -> {
        builder.setOutput(Phase.CANCEL)
      }
      InitialScreenCancel -> {
        // Rebuilds the screen with the flag false, whereas OverlayContinue passes true after
        // switching modes.
        builder.state = workflow.pinScreenFor(props, false)
      }
      OverlayContinue -> {
        // Both modes are set before the screen is rebuilt, so audio events logged after this carry
        // HIGH_CONTRAST as their entry mode.
        workflow.keyboardHandler.entryMode = PinEntryMode.HIGH_CONTRAST
        workflow.phaseProvider.mode = HighContrastPhase
        builder.state = workflow.pinScreenFor(props, true)
      }
      is AccessibleAudioPlayed -> {
        val keyboardHandler = workflow.keyboardHandler
        // Null only for a FunctionPressed key other than Clear, and then nothing is logged.
        val audio: PinAccessibilityAudio? = when (val played = output.audio) {
          is Announcement -> when (val announcement: Announcement = played) {
            BeginPinEntry -> PinAccessibilityAudio.ANNOUNCE_BEGIN_PIN_ENTRY
            is DigitsEntered -> PinAccessibilityAudio.ANNOUNCE_DIGIT_ENTERED
            DigitRecognized -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_DIGIT
            is DoubleTapToConfirm -> when (announcement.key) {
              FunctionKey.Enter -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_ENTER
              FunctionKey.Clear -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_CLEAR
              FunctionKey.Exit -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_EXIT
              FunctionKey.Accessibility -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_ACCESSIBILITY
              FunctionKey.Instructions -> PinAccessibilityAudio.ANNOUNCE_DOUBLE_TAP_TO_CONFIRM_INSTRUCTIONS
            }
            // Only the clear key has an "executed" announcement.
            is FunctionPressed -> when (announcement.key) {
              FunctionKey.Clear -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_EXECUTED_CLEAR
              else -> null
            }
            is FunctionFocused -> when (announcement.key) {
              FunctionKey.Enter -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_NAME_ENTER
              FunctionKey.Clear -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_NAME_CLEAR
              FunctionKey.Exit -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_NAME_EXIT
              FunctionKey.Accessibility -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_NAME_ACCESSIBILITY
              FunctionKey.Instructions -> PinAccessibilityAudio.ANNOUNCE_FUNCTION_NAME_INSTRUCTIONS
            }
            KeypadBelow -> PinAccessibilityAudio.ANNOUNCE_KEYPAD_BELOW
            MultiTouchError -> PinAccessibilityAudio.ANNOUNCE_MULTI_TOUCH_ERROR
            TooFewDigitsEntered -> PinAccessibilityAudio.ANNOUNCE_TOO_FEW_DIGITS_ENTERED
            TooManyDigitsEntered -> PinAccessibilityAudio.ANNOUNCE_TOO_MANY_DIGITS_ENTERED
            IncorrectPinFinal -> PinAccessibilityAudio.ANNOUNCE_FINAL_PIN_ENTRY_ATTEMPT
            IncorrectPinRetry -> PinAccessibilityAudio.ANNOUNCE_PIN_RETRY
            is CustomAnnouncement -> PinAccessibilityAudio.ANNOUNCE_CUSTOM
          }
          else -> when (played) {
            KeypadRecognizedBeep -> PinAccessibilityAudio.BEEP_DIGIT_HOVERED
            ConfirmDigitEntryBeep -> PinAccessibilityAudio.BEEP_CONFIRM_DIGIT_ENTRY
            else -> null
          }
        }
        // entryMode is read at log time, so the event records whichever mode the last
        // mode-changing output set.
        if (audio != null) {
          keyboardHandler.analytics.log(
            PinAccessibilityAudioEvent(keyboardHandler.attemptId, audio, keyboardHandler.entryMode)
          )
        }
      }
      is AccessibilityModeChanged -> {
        // For example, enabled=true gives AccessibleMode and ACCESSIBILITY, while false gives
        // ReadyMode and REGULAR, even if high contrast was active before.
        workflow.phaseProvider.mode =
          if (output.enabled) AccessibleMode else ReadyMode
        workflow.keyboardHandler
          .entryMode = if (output.enabled) PinEntryMode.ACCESSIBILITY else PinEntryMode.REGULAR
      }
      SystemShutdownRequested -> {
        // Shutdown emits ABANDON without reporting a PinResult to the keyboard handler.
        builder.setOutput(Phase.ABANDON)
      }
      else -> Unit
    }
  }
}
