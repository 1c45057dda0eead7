/*
 * Turns gestures on an accessible PIN pad into workflow outputs and state changes. invoke picks
 * one of three handlers from kind. Each handler goes through report and safeUpdate, so its block
 * acts only when the current state has the expected type. Inside a block, sendEvent emits an
 * output through setOutput, and assigning state replaces the screen. The states move between PIN
 * entry (EnteringPin), a menu (Menu2) and instructions (Instructions), and two menu and
 * instructions actions switch accessibility mode on or off.
 */
package unnamed

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.pinpad.accessibility.audio.FunctionKey
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import unnamed.SimpleAccessiblePinPadOutput.*
import unnamed.AccessibilityModeChanged as PinPadToggle

class PinPadEventHandler(
  private val reporter: StatefulWorkflow.Companion,
  private val pinPad: AccessiblePinPadWorkflow,
  private val kind: Byte
) : (RenderBuilder) -> Unit {
  /** 0: a double tap on the pad; 1: a multiple touch on it; 2 and 3: a double tap on the menu or the instructions. */
  override fun invoke(renderBuilder: RenderBuilder) {
    // Values 2 and 3, and any other value, all go to onDoubleTap.
    when (kind.toInt()) {
      0 -> renderBuilder.onPinPadDoubleTap()
      1 -> renderBuilder.onMultipleTouch()
      else -> renderBuilder.onDoubleTap()
    }
  }

  private fun RenderBuilder.sendEvent(event: Any?) = setOutput(event)

  /** Runs [block] on a state of the type the handler is for; any other state is the workflow's failed cast. */
  private inline fun <reified T : Any> RenderBuilder.report(name: String, crossinline block: (T) -> Unit) =
    safeUpdate<T>(pinPad, name, block)

  fun RenderBuilder.onPinPadDoubleTap() {
    // Acts on the zone that was selected at the time of the tap. Every branch that builds a new
    // EnteringPin clears selectedZone.
    report<EnteringPin>("onPinPadDoubleTap") { substate ->
      with(substate.selectedZone) {
        when (this) {
          // Exit cancels and restarts entry with zero digits, announcing the Clear key. The id is
          // built from the key, so it is the same on every exit.
          ExitZone -> {
            sendEvent(Cancel)
            val functionKey = FunctionKey.Clear
            state = EnteringPin(
                digitsEnteredCount = 0,
                selectedZone = null,
                audio = FunctionPressed(functionKey),
                audioUniqueId = "AnnounceFunctionExecuted(key=$functionKey)"
            )
          }
          is NumberZone -> {
            // The limit is 12 digits. With 12 already entered, the tap only announces the limit
            // and the count stays at 12.
            if (substate.digitsEnteredCount >= 12) {
              state = substate.copy(
                  selectedZone = null,
                  audio = TooManyDigitsEntered,
                  audioUniqueId = "AnnounceTooManyDigitsEntered"
              )
            } else {
              // The digit value is never passed; only the count of entered digits is kept.
              // (Digit(0) stands for it, as in the reader's OnPinDigitEntered when none is given.)
              sendEvent(PinDigitEntered(Digit(0)))
              // A random UUID gives each confirmation beep its own id, unlike the fixed ids of the
              // error announcements. The cast requires sessionDependencies to be a UuidGenerator.
              state = EnteringPin(
                  digitsEnteredCount = substate.digitsEnteredCount + 1,
                  selectedZone = null,
                  audio = ConfirmDigitEntryBeep,
                  audioUniqueId = (pinPad.sessionDependencies as UuidGenerator).randomUuid()
              )
            }
          }
          EnterZone -> {
            // Fewer than 4 digits only sets the too-few announcement (for example, with 3
            // entered). From 4 to 12 digits the PIN is submitted and the state is left unchanged.
            if (substate.digitsEnteredCount < 4) {
              state = substate.copy(
                  selectedZone = null,
                  audio = TooFewDigitsEntered,
                  audioUniqueId = "AnnounceTooFewDigitsEntered"
              )
            } else {
              sendEvent(SubmitPin)
            }
          }
          ClearZone -> {
            sendEvent(ClearPin)
            // The count goes back to zero, while audio and audioUniqueId stay as they were in the
            // previous state.
            state = substate.copy(digitsEnteredCount = 0, selectedZone = null)
          }
          InstructionsZone -> {
            // Opens the instructions with the intro item selected.
            state = Instructions(
                listOf(InstructionsIntroItem, InstructionsEnterPinButton.enterPinButton, InstructionsBackButton.INSTANCE),
                InstructionsIntroItem
            )
          }
          else -> Unit
        }
      }
    }
  }

  fun RenderBuilder.onMultipleTouch() {
    // The digit count and selected zone are kept. Only the audio changes, with a new UUID each
    // time.
    report<EnteringPin>("onPinPadMultipleTouchDetected") { substate ->
      state = substate.copy(
          audio = MultiTouchError,
          audioUniqueId = (pinPad.sessionDependencies as UuidGenerator).randomUuid()
      )
    }
  }

  fun RenderBuilder.onDoubleTap() {
    report<Menu2>("onDoubleTap") { substate ->
      when (substate.selectedItem) {
        MenuSubmitButton -> {
          sendEvent(Submit)
        }
        MenuEnterPinButton -> {
          // Accessibility modes are enabled on the workflow before the toggle is reported and the
          // instructions are shown.
          pinPad.enableAccessibilityModes()
          sendEvent(PinPadToggle(enabled = true))
          state = Instructions(
              listOf(InstructionsIntroItem, InstructionsEnterPinButton.enterPinButton, InstructionsBackButton.INSTANCE),
              InstructionsIntroItem
          )
        }
        MenuBackButton.backButton -> {
          sendEvent(Back)
        }
        else -> Unit
      }
    }

    // Runs after the Menu2 report on the same tap. Its block acts only on an Instructions state.
    report<Instructions>("onDoubleTap") { substate ->
      when (substate.selectedItem) {
        InstructionsEnterPinButton.enterPinButton -> {
          // Entry starts from zero digits. The id comes from BeginPinEntry.toString(), so it is
          // the same on every start.
          state = EnteringPin(
              digitsEnteredCount = 0,
              selectedZone = null,
              audio = BeginPinEntry,
              audioUniqueId = BeginPinEntry.toString()
          )
        }
        InstructionsBackButton.INSTANCE -> {
          sendEvent(PinPadToggle(enabled = false))
          // Going back switches accessibility off and rebuilds the screen from the props, which
          // must be AccessiblePinProps.
          state = pinPad.createScreen(props as AccessiblePinProps)
        }
        else -> Unit
      }
    }
  }
}

/** Runs [update] on this updater through the workflow's [StatefulWorkflow.safeAction]: a state of another type is its failed cast. */
internal inline fun <reified T : Any> RenderBuilder.safeUpdate(workflow: AccessiblePinPadWorkflow, name: String, crossinline update: (T) -> Unit) =
  with(workflow.safeAction<T>(name) { update(it) }) { (this@safeUpdate as WorkflowAction<Any?, Any?, BaseKind>.Updater).apply() }
