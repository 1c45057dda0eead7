/*
 * Builds OfflineUiHelper through its generated factory with US locale providers and checks the
 * texts of the GenericStatusScreen it returns for an offline cash payment. The processing screen
 * takes its amount from the payment properties (base amount plus tip) and its change from a
 * separate argument. The success screen takes both the amount and the change from the stored
 * OfflinePayment.
 */
package parts.mobilepayments

import com.squareup.money.MoneyTextFormatter
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper_Factory
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LocalizedMoneyFormatter
import com.squareup.sdk.mobilepayments.payment.Money as SdkMoney

/**
 * An offline cash payment: the screen shown while it is recorded gives the total with tip and the change due; the
 * approved screen gives the stored payment's own total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineUiHelperTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * The factory takes providers as lambdas; get() builds one helper that formats money for the US
   * locale.
   */
  private val helper =
    OfflineUiHelper_Factory.create({ Locale.US }, { LocalizedMoneyFormatter({ Locale.US }, MoneyTextFormatter()) }).get()
  /**
   * 1500 cents plus a 250 tip gives the $17.50 shown on the processing screen.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1500L, Currency.USD), tipMoney = Money(250L, Currency.USD)),
    PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
    Locale.US, processOffline = true, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )

  /**
   * Title and subtitle are rendered against the context, so all three texts compare as plain
   * strings.
   */
  private fun GenericStatusScreen.texts() =
    listOf(amount, title.render(context).toString(), subtitle.render(context).toString())

  @Test
  fun anOfflineCashPaymentShowsItsTotalWithTipAndTheChangeDue() {
    // The 500-cent change argument renders as "Change: $5.00" under the title "Recording payment".
    val screen = helper.createProcessingScreen(props, Payment.SourceType.CASH, null, SdkMoney(500L, CurrencyCode.USD))
    assertEquals(listOf("$17.50", "Recording payment", "Change: $5.00"), (screen as GenericStatusScreen).texts())
  }

  @Test
  fun theApprovedScreenShowsTheStoredPaymentsTotal() {
    // Change of zero renders as "No change due" rather than a "$0.00" change line.
    val exact = CashPaymentDetails(SdkMoney(2000L, CurrencyCode.USD), SdkMoney(0L, CurrencyCode.USD))
    val payment = Payment.OfflinePayment.Builder("local-1", SdkMoney(2000L, CurrencyCode.USD), Payment.OfflineStatus.QUEUED, "loc-1", Payment.SourceType.CASH)
      .cashDetails(exact).build()
    // Shows $20.00 from the payment's own amount, not the props' 1500 plus 250.
    assertEquals(listOf("$20.00", "Approved", "No change due"), (helper.createSuccessScreen(props, payment) as GenericStatusScreen).texts())
  }
}
