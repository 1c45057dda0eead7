package parts.cardreader

import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.StaleDipWorkflow
import com.squareup.cardreaders.StaleDipWorkflowRender2
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DipState
import unnamed.NameOffDip
import unnamed.RenderStateFlow

/** D3/D7's reader readiness: when a connected reader counts as ready for the next payment. */
@RunWith(RobolectricTestRunner::class)
class ReaderReadinessTest {
  private val paymentState = RenderStateFlow()
  private val staleDip = StaleDipWorkflow(object : EmptyMarker {}, false, null, paymentState)
  private var dip = staleDip.initialState(Unit, null) as DipState

  private fun report(output: EmvPaymentFeatureOutput) {
    dip = StaleDipWorkflowRender2(staleDip)(output).applyTo(null, dip).first
  }

  private val completed = OnPaymentComplete(
    emptyList(), OnPaymentCompleteResult.SuccessIccApprove, false, null,
    StandardPaymentMessage.None, emptyList(), CardAction.None,
  )

  @Test
  fun aCardLeftInAfterItsPaymentIsAStaleDipUntilRemoved() {
    assertFalse(dip.rendering)
    report(OnCardPresenceChanged(present = true, willContinuePayment = true))
    assertFalse(dip.rendering)
    report(completed)
    assertEquals(DipState(cardPresent = true, stale = true), dip)
    assertTrue(dip.rendering)
    report(OnCardPresenceChanged(present = false, willContinuePayment = false))
    assertEquals(DipState(cardPresent = false, stale = false), dip)
  }

  @Test
  fun aPaymentWithoutACardInOrUnderNameOffDipLeavesNoStaleDip() {
    report(completed)
    assertFalse(dip.rendering)
    paymentState.stateFlow.value = NameOffDip.INSTANCE
    report(OnCardPresenceChanged(present = true, willContinuePayment = true))
    report(completed)
    assertEquals(DipState(cardPresent = true, stale = false), dip)
  }
}
