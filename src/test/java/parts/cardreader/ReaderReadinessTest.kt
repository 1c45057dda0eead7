/*
 * Drives two workflows by applying their actions straight to a state, with no workflow runtime.
 * StaleDipWorkflow turns EMV payment outputs into a new DipState, and that state's rendering flag
 * marks a stale dip. StandardReaderStatusWorkflow turns a signal reading, card presence or battery
 * reading into a new ReaderStatusState, and its battery action sends an analytics event that a
 * proxy logger collects. Each step feeds the previous state back in, so the order of reports
 * within a test decides the result.
 */
package parts.cardreader

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.BatteryLevel
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cardreaders.StaleDipWorkflow
import com.squareup.cardreaders.StaleDipWorkflowRender2
import com.squareup.cardreaders.StandardReaderStatusWorkflow
import com.squareup.cardreaders.StandardReaderStatusWorkflowRender1
import com.squareup.cardreaders.StandardReaderStatusWorkflowRender2
import com.squareup.cardreaders.StandardReaderStatusWorkflowRender7
import com.squareup.cardreaders.WirelessConnectionState.SignalStrength
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsContext
import unnamed.AnalyticsLogger
import unnamed.BatteryLevelState
import unnamed.DipState
import unnamed.NameOffDip
import unnamed.NoBatteryState
import unnamed.PeripheralAnalyticsEvent
import unnamed.ReaderFeatures
import unnamed.ReaderStatusRenderProps
import unnamed.ReaderStatusState
import unnamed.RenderStateFlow
import unnamed.WirelessState

/** The reader readiness: when a connected reader counts as ready for the next payment. */
@RunWith(RobolectricTestRunner::class)
class ReaderReadinessTest {
  /**
   * This is the payment state that the stale-dip workflow reads. The second test sets it to
   * NameOffDip, which changes how a completed payment with a card present is judged.
   */
  private val paymentState = RenderStateFlow()
  private val staleDip = StaleDipWorkflow(object : EmptyMarker {}, false, null, paymentState)
  /**
   * Starts from the workflow's initial state, built with Unit props and no snapshot. report
   * replaces it after each output.
   */
  private var dip = staleDip.initialState(Unit, null) as DipState

  private fun report(output: EmvPaymentFeatureOutput) {
    // applyTo(null, dip) runs the action against the current state with no props and returns a
    // pair. Only the pair's first item, the new state, is kept.
    dip = StaleDipWorkflowRender2(staleDip)(output).applyTo(null, dip).first
  }

  /**
   * A successful ICC approval with no messages and no card action. The tests report it as the
   * signal that the payment completed.
   */
  private val completed = OnPaymentComplete(
    emptyList(), OnPaymentCompleteResult.SuccessIccApprove, false, null,
    StandardPaymentMessage.None, emptyList(), CardAction.None,
  )

  @Test
  fun aCardLeftInAfterItsPaymentIsAStaleDipUntilRemoved() {
    assertFalse(dip.rendering)
    // A card inserted on its own does not make the dip stale.
    report(OnCardPresenceChanged(present = true, willContinuePayment = true))
    assertFalse(dip.rendering)
    // The payment completes while the card is still in, so the state becomes stale and rendering
    // turns true.
    report(completed)
    assertEquals(DipState(cardPresent = true, stale = true), dip)
    assertTrue(dip.rendering)
    // Removing the card clears both presence and staleness.
    report(OnCardPresenceChanged(present = false, willContinuePayment = false))
    assertEquals(DipState(cardPresent = false, stale = false), dip)
  }

  @Test
  fun aPaymentWithoutACardInOrUnderNameOffDipLeavesNoStaleDip() {
    // No card is present at completion, so rendering stays false.
    report(completed)
    assertFalse(dip.rendering)
    // Under NameOffDip, a card still present at completion leaves stale false, although
    // cardPresent becomes true.
    paymentState.stateFlow.value = NameOffDip.INSTANCE
    report(OnCardPresenceChanged(present = true, willContinuePayment = true))
    report(completed)
    assertEquals(DipState(cardPresent = true, stale = false), dip)
  }

  // The reader status the connected reader's snapshot carries: its battery, whether a card is in, its signal.
  private val logged = mutableListOf<PeripheralAnalyticsEvent>()
  /**
   * A dynamic proxy stands in for AnalyticsLogger. Each call whose single argument is a
   * PeripheralAnalyticsEvent appends that event to logged; calls with any other arguments are
   * dropped.
   */
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
    (args?.singleOrNull() as? PeripheralAnalyticsEvent)?.let { logged += it }
  } as AnalyticsLogger
  /**
   * The starting status has no battery reading, no card, a null third field and an unavailable
   * signal. It is the workflow's first constructor argument, and the tests also apply actions to
   * it.
   */
  private val unknown = ReaderStatusState(NoBatteryState, false, null, WirelessState(SignalStrength.Unavailable))
  private val status = StandardReaderStatusWorkflow(unknown, object : EmptyMarker {}, null, AnalyticsContext(analytics, null, null), null, null)

  /**
   * Applies the signal action to the unknown state with the readings as a list, then returns the
   * resulting signal grade.
   */
  private fun signal(vararg rssi: Int) =
    (StandardReaderStatusWorkflowRender7(status)(rssi.toList()).applyTo(null, unknown).first.signalStrength as WirelessState).signalStrength

  @Test
  fun theSignalIsGradedByItsAverageReading() {
    // Read as averages, -95 and -90 give -92.5, graded Unusable, and -85 and -75 give -80, graded
    // Poor.
    assertEquals(SignalStrength.Unusable, signal(-95, -90))
    assertEquals(SignalStrength.Poor, signal(-85, -75))
    assertEquals(SignalStrength.Moderate, signal(-72))
    assertEquals(SignalStrength.Good, signal(-68))
    assertEquals(SignalStrength.Great, signal(-60))
    // An empty list of readings grades as Great.
    assertEquals(SignalStrength.Great, signal())
  }

  @Test
  fun aCardInAndABatteryReadingChangeOnlyTheirOwnFieldsAndTheReadingIsLogged() {
    val features = ReaderFeatures(
      CardreaderType.R12, SecureSessionType.Standard, true, true, true, true, true, false, false, false, false, false,
      true, false, true,
    )
    val props = ReaderStatusRenderProps(CardreaderType.R12, features, "BLE", "SN-7", "5.2", null)
    // The battery is low and discharging at 9 percent. The test later finds the LOW level and the
    // 9 in the logged event.
    val battery = BatteryLevelState(BatteryMode.BATTERY_MODE_DISCHARGING, 9, BatteryLevel.LOW, 3600, -80, 31, false)
    // Card presence is applied first, then the battery reading is applied to that result. The
    // final state therefore shows both changes, and the signal keeps its unknown value.
    var state = StandardReaderStatusWorkflowRender2(status)(true).applyTo(null, unknown).first
    state = StandardReaderStatusWorkflowRender1(status, props)(battery).applyTo(null, state).first
    assertEquals(ReaderStatusState(battery, true, null, WirelessState(SignalStrength.Unavailable)), state)
    // single() fails unless exactly one event was logged across both actions, so only the battery
    // action is expected to log.
    val event = logged.single()
    // The event's serial number comes from the render props, not from the battery state.
    assertEquals("Battery Info" to "SN-7", event.eventValue to event.serialNumber)
    // readerData is a JSON string, and the check matches its text: the level as a quoted name and
    // the percentage as a bare number. Passing readerData as the message shows the whole string if
    // the check fails.
    assertTrue(event.readerData, "\"batteryLevel\":\"LOW\"" in event.readerData && "\"batteryPercentage\":9" in event.readerData)
  }
}
