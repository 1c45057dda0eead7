/*
 * Checks the text that the refund UI derives from engine error reasons. Each text is rendered
 * against the Robolectric application so that resource strings resolve. Reader terminations map to
 * a subtitle by their reason, and retryable reader errors map to a title with an optional
 * subtitle.
 */
package parts.mobilepayments

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.ui.toSubtitle
import com.squareup.sdk.mobilepayments.refund.ui.toTitleAndSubtitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The refund screens: the text a failed or interrupted refund shows, from the reason the engine gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefundUiTextTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Wraps a reader's termination reason in the engine's fatal TerminatedByReader reason, with a
   * null second argument, and renders its subtitle to a plain string for comparison.
   */
  private fun terminated(reason: TerminatedReason) =
    RefundFatalErrorReason.TerminatedByReader(reason, null).toSubtitle().render(context).toString()

  @Test
  fun readerTerminationsReadAsTheirReason() {
    // The reader's own decline reads as the engine's decline; its timeouts ask to try again.
    assertEquals("Declined by the card.", terminated(TerminatedReason.Declined))
    // Compares against the engine's own Declined subtitle, so the two must stay the same text even
    // if the wording in the resources changes.
    assertEquals(RefundFatalErrorReason.Declined.toSubtitle().render(context).toString(), terminated(TerminatedReason.Declined))
    for (timeout in listOf(TerminatedReason.NfcTimeout, TerminatedReason.PinOnlyTimeout, TerminatedReason.TryAgain)) {
      assertEquals("Try again.", terminated(timeout))
    }
    // A cancel from the reader gets the same retry subtitle as the reader's timeouts.
    assertEquals("Try again.", RefundFatalErrorReason.RefundCanceledByReader.toSubtitle().render(context).toString())
  }

  @Test
  fun cardActionsWithoutTextAreRefused() {
    val (title, subtitle) = RetryableReaderErrorReason.RemoveCard.toTitleAndSubtitle()
    assertEquals(context.getString(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_please_remove_card), title.render(context).toString())
    assertNull(subtitle)
    // None carries no text, so asking it for a title and subtitle throws instead of returning an
    // empty pair.
    assertThrows(IllegalStateException::class.java) { RetryableReaderErrorReason.None.toTitleAndSubtitle() }
  }
}
