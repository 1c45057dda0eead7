/*
 * Exercises parts of the PIN pad workflow with one PinPadKeyboardHandler whose ids come from a
 * fixed list and whose logger collects every LogMessage. The tests check three things. Applying
 * the accessible pad's cancel output to RealPinPadWorkflow yields the CANCEL phase and a cancelled
 * result. A double-tap in the instructions zone turns an EnteringPin state into Instructions
 * without output. Each worker logs an attempt when started and a cancelled result when stopped
 * unfinished. Collaborators the tests do not need are proxies that throw on any call, so an
 * unexpected use fails the test.
 */
package parts.uimarket

import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.metron.events.cdx.pinentry.PinAttempt
import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.owners.Team
import com.squareup.protos.common.Money
import com.squareup.pinpad.dialog.AccessiblePinPadOutputReference
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BeginPinEntry
import unnamed.BooleanStateHolder
import unnamed.EnteringPin
import unnamed.IdGenerator
import unnamed.Instructions
import unnamed.InstructionsBackButton
import unnamed.InstructionsEnterPinButton
import unnamed.InstructionsIntroItem
import unnamed.InstructionsZone
import unnamed.ModeHolder
import unnamed.NoDigitsState
import unnamed.Phase
import unnamed.SimpleAccessiblePinPadOutput.PinPadCancelled
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.PinAttemptEvent
import unnamed.PinPadEventHandler
import unnamed.PinPadKeyboardHandler
import unnamed.PinPadProps
import unnamed.PinPadTransactionDetails
import unnamed.PinResultEvent
import unnamed.UuidGenerator
import unnamed.WorkerSpeechOrPinEntry

/** The PIN pad's lifecycle worker: each attempt is logged with its try, and one left unfinished as cancelled. */
class PinAttemptWorkerTest {
  /**
   * Every logged message in order; the assertions compare the whole list.
   */
  private val logged = mutableListOf<LogMessage>()
  /**
   * One id per attempt, in order: the first worker's attempt gets "first" and the second worker's
   * gets "second". A third draw would throw NoSuchElementException.
   */
  private val ids = listOf("first", "second").iterator()
  private val handler = PinPadKeyboardHandler(
    IdGenerator(object : UuidGenerator { override fun randomUuid() = ids.next() }),
    object : MetronLogger {
      // Only log is recorded; reportWithMessage is ignored.
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
    },
  )

  /**
   * toMoney throws if called, so these tests show the amount is never read. canSkip is fixed at
   * false.
   */
  private fun props(isFinalRetry: Boolean, isRetry: Boolean) = PinPadProps(
    object : PinPadTransactionDetails() { override fun toMoney(): Money = error("not read") },
    "Visa 4242", canSkip = false, isFinalRetry = isFinalRetry, isRetry = isRetry,
  )

  /**
   * Proxy.newProxyInstance accepts only interfaces, so T must be one; every call on the proxy,
   * toString included, throws an error naming the method.
   */
  private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: $m") } as T

  @Test
  fun aBuyerCancellingTheAccessiblePinPadCancelsTheEntry() {
    val pinPad = RealPinPadWorkflow(unused(), android.app.Application(), unused(), unused(), EmptyCoroutineContext,
      unused(), unused(), BooleanStateHolder(), unused(), handler, ModeHolder())
    // Invoking the reference with PinPadCancelled gives an action, and applyTo runs it against the
    // props and a NoDigitsState. The resulting state is discarded; only the applied output is
    // checked.
    val (_, applied) = AccessiblePinPadOutputReference(pinPad)(PinPadCancelled)
      .applyTo(props(isFinalRetry = false, isRetry = false), NoDigitsState(Locale.US, isAvailable = true))
    assertEquals(Phase.CANCEL, applied.output?.value)
    // This result's id is empty, unlike the worker-logged events below, which take their ids from
    // ids.
    assertEquals(listOf(PinResultEvent("", PinResult.CANCELLED, PinEntryMode.REGULAR)), logged)
  }

  @Test
  fun aDoubleTapOnTheInstructionsZoneOpensThemWithoutCancellingTheEntry() {
    val pad = AccessiblePinPadWorkflow(unused(), object : UuidGenerator { override fun randomUuid() = "u" }, null, unused())
    // Wraps the pin pad's double-tap handler, called with the pad and 0, in an action named
    // "onPinPadDoubleTap" and applies it with null props.
    val (state, applied) = action<Any?, Any?, Any?>("onPinPadDoubleTap") { PinPadEventHandler(StatefulWorkflow.Companion, pad, 0)(this) }
      .applyTo(null, EnteringPin(2, InstructionsZone, BeginPinEntry, "u"))
    // The new state is Instructions with intro, enter-PIN and back items, with the intro item as
    // its second argument.
    assertEquals(Instructions(listOf(InstructionsIntroItem, InstructionsEnterPinButton.enterPinButton, InstructionsBackButton.INSTANCE), InstructionsIntroItem), state)
    // A null output means nothing was emitted, so the entry is not cancelled.
    assertEquals(null, applied.output)
  }

  @Test
  fun attemptsAreLoggedAndAnUnfinishedOneIsCancelled() {
    // This worker is started and stopped without completing, so it logs a PIN_RETRY attempt and
    // then a CANCELLED result, both under "first".
    val retry = WorkerSpeechOrPinEntry(handler, props(isFinalRetry = false, isRetry = true), 1)
    retry.onStarted()
    retry.onStopped()
    // A completed attempt logs no cancellation; the final retry outranks the retry flag.
    val last = WorkerSpeechOrPinEntry(handler, props(isFinalRetry = true, isRetry = true), 1)
    last.onStarted()
    // Setting completed on the shared handler before onStopped is why the last attempt logs no
    // result.
    handler.completed = true
    last.onStopped()

    assertEquals(
      listOf(
        PinAttemptEvent("first", PinAttempt.PIN_RETRY, PinEntryMode.REGULAR),
        PinResultEvent("first", PinResult.CANCELLED, PinEntryMode.REGULAR),
        PinAttemptEvent("second", PinAttempt.PIN_LAST_TRY, PinEntryMode.REGULAR),
      ),
      logged,
    )
  }
}
