package parts.mobilepayments

import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.PaymentHandle.CancelResult
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentHandle
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.textdata.TextData
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.MarketStack

/**
 * A payment's cancel (the handle `startPayment`/`completePayment` give back): a payment is canceled
 * through the cancel of the screen last rendered; none is cancelable before a screen or on a
 * screen without a cancel, and after a cancel later screens are no longer followed.
 */
class RealPaymentHandleTest {
  private val renderings = PublishSubject.create<MarketStack>()
  private val handle = RealPaymentHandle.CompletePaymentHandle(renderings)
  private var canceled = 0

  private fun cashScreen() = MobilePaymentsSdkScreen.CashEntryScreen(
    MobilePaymentsSdkScreen.Cancel(TextData.EMPTY) { canceled++ },
    Money(1500L, Currency.USD), {}, Locale.US,
  )

  private fun statusScreen() = StatusScreen.GenericStatusScreen(
    title = TextData.EMPTY, subtitle = TextData.EMPTY, glyph = StatusScreen.Glyph.LOADING,
    amount = "$15.00", buyerLocale = Locale.US,
  )

  @Test
  fun cancelsThroughTheLastScreensCancel() {
    assertEquals(CancelResult.NOT_CANCELABLE, handle.cancel())

    val other = RealPaymentHandle.CompletePaymentHandle(renderings)
    renderings.onNext(MarketStack(statusScreen(), emptyList<Any>()))
    assertEquals(CancelResult.NOT_CANCELABLE, other.cancel())

    val cancelable = RealPaymentHandle.CompletePaymentHandle(renderings)
    renderings.onNext(MarketStack(cashScreen(), emptyList<Any>()))
    assertEquals(CancelResult.CANCELED, cancelable.cancel())
    assertEquals(1, canceled)

    renderings.onNext(MarketStack(statusScreen(), emptyList<Any>()))
    assertEquals(CancelResult.CANCELED, cancelable.cancel())
    assertEquals(2, canceled)
  }
}
