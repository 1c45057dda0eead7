/*
 * Checks two PIN-screen workflow actions by applying each one to the same digit-entry state and
 * inspecting the new state and the output. The overlay action is expected to replace the state
 * with an overlay state that keeps the locale and flag and emits no output. The cancel action
 * leaves the state as it was and emits the cancel phase.
 */
package parts.uimarket

import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinScreenCancelAction
import com.squareup.pinpad.dialog.PinScreenOverlayAction
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.DigitsEnteredState
import unnamed.OverlayState
import unnamed.Phase
import unnamed.PinScreenState

/** The PIN pad screen's actions: a detected overlay blocks entry, cancel is handed on. */
class PinScreenActionsTest {
  /**
   * Wraps the updater block in an anonymous workflow action and applies it with Unit props. It
   * returns the new state paired with the applied result, whose output is null when the action
   * emitted nothing.
   */
  private fun apply(
    block: (WorkflowAction<Unit, PinScreenState, PinPadOutput>.Updater) -> Unit,
    state: PinScreenState,
  ) = action("pin screen", block).applyTo(Unit, state)

  @Test
  fun overlayReplacesEntryAndCancelIsEmitted() {
    val entering = DigitsEnteredState(3, Locale.FRANCE, true)

    val (overlaid, applied) = apply(PinScreenOverlayAction, entering)
    assertEquals(OverlayState(R.string.overlay_detected, Locale.FRANCE, true), overlaid)
    assertEquals(0, overlaid.weight)
    assertNull(applied.output)

    // The same starting state is reused, so the cancel check does not depend on the overlay result
    // above.
    val (kept, cancelled) = apply(PinScreenCancelAction, entering)
    assertEquals(entering, kept)
    assertEquals(Phase.CANCEL, cancelled.output!!.value)
  }
}
