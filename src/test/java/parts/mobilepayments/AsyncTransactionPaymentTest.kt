/*
 * Builds create-payment requests with the factory from paymentRequestFactory() and checks the
 * fields derived from each payment source. params() fixes everything but the source and amount, so
 * the idempotency key, application id and attribution are the same in every request. async() first
 * passes a payment type through a Parcel, the way saved engine state holds it, then converts it to
 * async transaction data. The last test sends requests through PaymentServiceClient to a local
 * payments server and checks what it records, including a repeat, a refusal and a closed server.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import android.os.Parcel
import com.google.gson.Gson
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData.Companion.toAsyncTransactionData
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.AppContextHolder
import unnamed.BitcoinLightningType
import unnamed.BoundTerminalType
import unnamed.CashAppIdentifier
import unnamed.DeviceIdProvider
import unnamed.DeviceNameResolver
import unnamed.InstallIdSource
import unnamed.InstallationIdValue
import unnamed.Item
import unnamed.ItemizationDetails
import unnamed.NamedParcelable
import unnamed.NeighborhoodsLocalCashScreen
import unnamed.PaymentRecord
import unnamed.SimplePaymentService
import unnamed.PreferenceSettingsStore
import unnamed.RegisterType
import unnamed.ServiceStub
import unnamed.TerminalDetails
import com.squareup.protos.wire.connect.v2.common.Money as ConnectMoney

/**
 * The create payment request, as the payment engine builds it from its state: the payment type it keeps (parcelled
 * with the state) becomes the request's source id and creation details; cash gives its change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsyncTransactionPaymentTest {
  /**
   * One Latte line with quantity "2" and total cost 900 cents, plus an order tax of 72 cents; the
   * terminal test expects these carried into the itemization data.
   */
  private val items = ItemizationDetails(
    listOf(Item("Latte", "2", Money(900L, CurrencyCode.USD), Money(72L, CurrencyCode.USD))),
    Money(72L, CurrencyCode.USD),
  )

  private val factory = paymentRequestFactory()

  /**
   * The default of 1944 cents is what the terminal test expects back as amount_money.
   */
  private fun request(source: PaymentSourceData, amount: Long = 1944L) = factory.createPaymentRequest(params(source, amount))

  /**
   * Every request is online with no card-present fallback and no location of its own, so the
   * L-MAIN location id the tests expect is supplied by the factory.
   */
  private fun params(source: PaymentSourceData, amount: Long) =
    CreatePaymentParameters(
      offline = false,
      paymentParameters = InternalPaymentParameters(ConnectMoney(amount, Currency.USD)),
      paymentAttribution = PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
      cardPresentOptions = CreatePaymentParameters.CardPresentOptions(false, CreatePaymentParameters.FallbackType.NONE),
      sourceData = source,
      location = null,
      idempotencyKey = "key-1",
      applicationId = "app-1",
    )

  /** As the engine's saved state carries it. */
  private fun parcelled(type: NamedParcelable): NamedParcelable {
    val parcel = Parcel.obtain()
    try {
      parcel.writeParcelable(type, 0)
      // Resetting the position to 0 makes the read start at the written data; readParcelable
      // rebuilds the object through its creator, so the test works on a copy as restored state
      // would hold it.
      parcel.setDataPosition(0)
      return parcel.readParcelable(NamedParcelable::class.java.classLoader, NamedParcelable::class.java)!!
    } finally {
      // recycle returns the Parcel to its pool even when reading fails.
      parcel.recycle()
    }
  }

  private fun async(type: NamedParcelable) =
    request(PaymentSourceData.AsyncTransactionSourceData(parcelled(type).toAsyncTransactionData()))

  @Test
  fun terminalPaymentRequest() {
    val request = async(TerminalDetails(items, "term-1"))
    assertEquals("async:third_party_terminal", request.source_id)
    assertEquals("key-1" to "L-MAIN", request.idempotency_key to request.location_id)
    assertEquals(1944L, request.amount_money!!.amount)
    val details = request.async_transaction_creation_details!!
    assertEquals(AsyncTransactionCreationDetails.Type.THIRD_PARTY_TERMINAL, details.type)
    assertEquals("term-1", details.third_party_terminal_creation_details!!.terminal_id)
    val item = details.itemization_data!!.items.single()
    assertEquals(listOf("Latte", "2"), listOf(item.name, item.quantity))
    assertEquals(ConnectMoney(900L, Currency.USD), item.total_cost_money)
    assertEquals(72L, details.itemization_data!!.total_tax_money!!.amount)
    // The device: its installation id, and a name made from the build and the serial's last four characters.
    assertEquals("DEVICE_INSTALLATION_ID:inst-1", request.device_details!!.device_id)
    // Only the serial's suffix is fixed here, so the check is on the end of the name.
    assertEquals(true, request.device_details!!.device_name!!.endsWith(" ab12"))
    assertEquals("app-1", request.application_id_attribution)
  }

  @Test
  fun otherPaymentTypes() {
    val link = async(BoundTerminalType(items))
    assertEquals("async:payment_link", link.source_id)
    // A payment link carries creation details but no terminal section.
    assertNull(link.async_transaction_creation_details!!.third_party_terminal_creation_details)
    assertEquals(
      AsyncTransactionCreationDetails.Type.LIGHTNING,
      async(BitcoinLightningType.BITCOIN_LIGHTNING).async_transaction_creation_details!!.type,
    )
    // PayPay is a multi-brand payment: no creation details.
    val payPay = async(RegisterType)
    assertEquals("async:multi_brand", payPay.source_id)
    assertNull(payPay.async_transaction_creation_details)
    // QR push payments are no asynchronous transactions.
    assertThrows(IllegalStateException::class.java) { async(CashAppIdentifier.CASH_APP) }
    assertThrows(IllegalStateException::class.java) { async(NeighborhoodsLocalCashScreen.INSTANCE) }
  }

  @Test
  fun cashGivesChangeNeverBelowZero() {
    // 2000 cents given against 1500 due: the change is 2000 − 1500 = 500.
    val paid = request(PaymentSourceData.CashSourceData(ConnectMoney(2000L, Currency.USD), ConnectMoney(0L, Currency.USD)), 1500L)
    assertEquals("CASH", paid.source_id)
    assertEquals(2000L, paid.cash_details!!.buyer_supplied_money!!.amount)
    assertEquals(500L, paid.cash_details!!.change_back_money!!.amount)
    // A cash payment is expected to carry no app fee.
    assertNull(paid.app_fee_money)
    // 1000 given against 1500 due would be −500; the change is clamped to 0 rather than going
    // negative.
    val short = request(PaymentSourceData.CashSourceData(ConnectMoney(1000L, Currency.USD), ConnectMoney(0L, Currency.USD)), 1500L)
    assertEquals(0L, short.cash_details!!.change_back_money!!.amount)
  }

  /** The engine's authorizing state hands its parameters to the client, which sends the request to the payments server. */
  @Test
  fun clientCreatesThePaymentOnTheServer() = runBlocking {
    // A local payments server that accepts token-1 and records each payment by id; the client is
    // built over a service made for the same token.
    val api = ConnectPaymentsApi("token-1").start()
    val client = PaymentServiceClient(ServiceStub(SimplePaymentService(connectServiceCreator(api.server, "token-1"))), RealBase64Encoder(), factory)
    val cash = PaymentSourceData.CashSourceData(ConnectMoney(2000L, Currency.USD), ConnectMoney(0L, Currency.USD))
    // The engine's AuthorizingWithServer state carries the parameters, and the client reads them
    // from it as the engine would.
    val state = PaymentEngineState.InPayment.AuthorizingWithServer(params(cash, 1500L))
    val paid = client.createPayment(state.createPaymentParameters, null) as CreatePaymentResult.SuccessfulPayment
    val recorded = api.payments.values.single()
    // The returned payment's id must match the server's record, with source type CASH and the
    // factory's location.
    assertEquals(listOf(recorded.id, "CASH", "L-MAIN"), listOf(paid.connectPayment.id, recorded.source_type, recorded.location_id))
    assertEquals(1500L, recorded.amount_money!!.amount)
    // The same attempt again (its idempotency key): the same payment, no second one.
    client.createPayment(state.createPaymentParameters, null)
    assertEquals(1, api.payments.size)
    // Refused: the record of the attempt with the server's errors; no answer: a network failure, the key kept for the retry.
    val refused = client.createPayment(params(cash, 0L), null) as CreatePaymentResult.PaymentFailure
    assertEquals("key-1", (refused.authResponse as PaymentRecord).idempotencyKey)
    // Closing the server before the next call leaves nothing to answer it.
    api.close()
    val failed = client.createPayment(state.createPaymentParameters, null) as CreatePaymentResult.PaymentFailure.NetworkError
    assertEquals("key-1", (failed.authResponse as PaymentRecord).idempotencyKey)
  }
}
