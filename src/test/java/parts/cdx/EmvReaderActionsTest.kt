/*
 * Applies the EMV reader workflow's payment actions to reader states and checks both the state and
 * the output each produces. A fake connected reader records every input sent to it and throws from
 * getters that the actions are not expected to read. A helper runs a block against the action's
 * updater and the current state cast to a chosen type, and returns the new state paired with the
 * applied output. The tests cover cancelling with and without a reader, and a secure-touch PIN pad
 * being shown and then finished.
 */
package parts.cdx

import android.os.Parcel
import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.DefaultReaderName
import com.squareup.cdx.payment.CancelPaymentAction
import com.squareup.cdx.payment.SecureTouchFinishedAction
import com.squareup.cdx.payment.ShowSecureTouchPinPadAction
import com.squareup.securetouch.CardDisplayData
import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.com.squareup.Card
import unnamed.Cancelling
import unnamed.CardReaderState
import unnamed.ConnectedReaderState
import unnamed.EmvCardreaderPaymentOutput
import unnamed.RenderBuilder
import unnamed.SecureTouchPinStarted
import unnamed.ShowingSecureTouchPinPad

/** The EMV reader workflow's actions: cancel on the reader, and the secure-touch PIN pad shown then finished. */
@RunWith(RobolectricTestRunner::class)
class EmvReaderActionsTest {
  private class Reader : ConnectedReader() {
    val sent = mutableListOf<ReaderMessage.ReaderInput>()
    /**
     * Each input sent to the reader is recorded in order for the assertions.
     */
    override fun onReaderInput(input: ReaderMessage.ReaderInput) { sent += input }
    override fun getReaderType() = CardreaderType.T2
    override fun getReaderConfig() = DefaultReaderName("Square Reader")
    override fun getDisplayName() = "T2"
    override fun getSerialNumber() = "0001"
    /**
     * These getters throw, so a test fails if an action reads them.
     */
    override fun getState() = error("not read")
    override fun getPaymentProvider() = error("not read")
    override fun getController(): CardreaderConnectionId = error("not read")
  }

  /**
   * The state is cast unchecked to S, and applyTo runs with Unit props, returning the new state
   * and the applied output.
   */
  private fun <S> apply(state: Any?, block: (RenderBuilder, S) -> Unit) =
    action<Any?, Any?, Any?>("test") {
      @Suppress("UNCHECKED_CAST")
      block(this, state as S)
    }.applyTo(Unit, state)

  @Test
  fun cancelIsSentToTheReaderUnlessThereIsNone() {
    val reader = Reader()
    // The block ignores the state and hands the updater to the cancel action.
    val (cancelling, _) = apply<Any?>(ConnectedReaderState(reader)) { b, _ -> CancelPaymentAction("user")(b) }
    assertEquals(listOf(PaymentFeatureMessage.CancelPayment("user")), reader.sent)
    // The new state holds the same reader and the reason given.
    assertEquals(Cancelling(reader, "user"), cancelling)

    // A state with no connected reader.
    val awaiting = object : CardReaderState() { override val reader: ConnectedReader? = null }
    val (kept, _) = apply<Any?>(awaiting) { b, _ -> CancelPaymentAction("user")(b) }
    // With no reader the state object is kept as it was.
    assertSame(awaiting, kept)
  }

  @Test
  fun pinPadShownReportsStartAndFinishReturnsToTheReader() {
    val reader = Reader()
    // A minimal parcelable entry state; its parceling methods write nothing.
    val entry = object : SecureTouchPinEntryState() {
      override fun describeContents() = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
    val request = SecureTouchPinRequestData(entry, CardDisplayData(Card.Brand.VISA, "4242"))
    val output = ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad(request)

    val (pad, shown) = apply<ConnectedReaderState>(ConnectedReaderState(reader), ShowSecureTouchPinPadAction(output))
    assertEquals(ShowingSecureTouchPinPad(reader, request), pad)
    // The reader type in the output comes from the fake reader's T2.
    assertEquals(EmvCardreaderPaymentOutput(SecureTouchPinStarted(CardreaderType.T2, request)), shown.output!!.value)

    val (back, finished) = apply<ShowingSecureTouchPinPad>(pad, SecureTouchFinishedAction)
    assertEquals(ConnectedReaderState(reader), back)
    // Finishing sets no output.
    assertNull(finished.output)
  }
}
