/*
 * Builds the real store-offline workflow from its generated factory and runs it with
 * renderWorkflowIn. Its inputs are Robolectric-backed storage, a payment creator with a fixed id
 * and time, and an encrypter that returns one canned payload. The test reads the first rendering's
 * glyph and waits on a channel for the workflow's one output. It then reads the glyph again and
 * queries the same storage instance for queued payments. That storage field is the shared state
 * linking what the workflow writes to what the assertions read.
 */
package parts.mobilepayments

import com.squareup.money.MoneyTextFormatter
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow_Factory
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineProps
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LocalizedMoneyFormatter
import unnamed.TimeSource
import unnamed.UuidGenerator
import com.squareup.protos.wire.connect.v2.common.Money as WireMoney
import com.squareup.protos.connect.v2.CashPaymentDetails as WireCashDetails

/**
 * An offline cash payment run by the workflow runtime: the store workflow encrypts the engine's payload, stores it
 * under the payment's nonce with the merchant's and unit's tokens, and outputs the stored payment after its approved
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorePaymentOfflineWorkflowTest {
  /**
   * The Robolectric application that quietAnalytics, offlineStorage and authenticationHolder are
   * built from.
   */
  private val app = RuntimeEnvironment.getApplication()
  private val analytics = quietAnalytics(app)
  /**
   * This one instance goes to the workflow and is later queried directly, which is how the test
   * sees what the workflow wrote.
   */
  private val storage = offlineStorage(app, analytics, authenticationHolder(app))
  /**
   * 2000 minor units of USD with offline processing on, and an idempotency key provider that
   * always returns "key-1". "sq0idp-app" is what the stored record's applicationId is checked
   * against.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(WireMoney(2000L, Currency.USD)),
    PaymentAttribution(null, "sq0idp-app", emptyList(), emptyList(), null, null, null),
    Locale.US, processOffline = true, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )
  /**
   * The canned ciphertext. The record must later hold exactly this object, in a one-element list,
   * as encrypted_payment_requests.
   */
  private val sealed = PaymentEncryptedPayload(encrypted_payload = "sealed".encodeUtf8())

  // The payload's offline payment, made by the SDK's creator (its local id and time given).
  private val creator = RealOfflinePaymentCreator(
    object : UuidGenerator { override fun randomUuid() = "key-1" },
    object : TimeSource { override fun now() = 1_700_000_000_000L },
  )
  /**
   * Ignores its payload and always succeeds with the one sealed value, so no real key takes part
   * in the test.
   */
  private val encrypter = object : PayloadEncrypter {
    override fun encryptPayload(payload: PaymentPayload) = PayloadEncrypter.EncryptedPayloadResult.Success(listOf(sealed))
  }

  @Test
  fun anOfflineCashPaymentIsStoredUnderItsNonceAndOutputAfterTheApprovedScreen() = runBlocking {
    // Dependencies are passed by position. "U1" and "M1" come back in the stored record's
    // unit_token and merchant_token.
    val workflow = RealStorePaymentOfflineWorkflow_Factory.newInstance(storage,
      OfflineUiHelper(Locale.US, LocalizedMoneyFormatter({ Locale.US }, MoneyTextFormatter())), encrypter, creator, "U1", analytics, "M1")
    // A cash payment of 2000 with 2500 handed over and 500 back. Its idempotency key equals the
    // creator's uuid, so the local id, idempotency key and payment id all read "key-1".
    val payload = PaymentPayload.CreatePaymentPayload(CreatePaymentRequest(source_id = "CASH", idempotency_key = "key-1",
      amount_money = WireMoney(2000L, Currency.USD), location_id = "L1",
      cash_details = WireCashDetails(WireMoney(2500L, Currency.USD), WireMoney(500L, Currency.USD))), InputMethod.CASH, null)
    // Unlimited capacity, so the runtime's output callback never suspends on send.
    val outputs = Channel<StorePaymentOfflineOutput>(Channel.UNLIMITED)
    // The scope borrows runBlocking's dispatcher but gets a fresh Job, not a child of the test's
    // job, so it must be cancelled by hand.
    val scope = CoroutineScope(coroutineContext + Job())
    // The props flow never changes, so the workflow sees one set of props; every output it emits
    // is forwarded into the channel.
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(StorePaymentOfflineProps(payload, props))) { outputs.send(it) }
    try {
      // Read right after start and before any output, so the first screen must be the loading
      // status.
      assertEquals(Glyph.LOADING, (renderings.value.rendering.body as GenericStatusScreen).glyph)
      // Fails with a timeout if nothing arrives within 10 seconds, or with a ClassCastException if
      // the first output is some other type.
      val stored = (withTimeout(10_000) { outputs.receive() } as StorePaymentOfflineOutput.OfflinePaymentStored).payment
      // Once the stored output has been emitted, the current rendering has moved on to the
      // approved glyph.
      assertEquals(Glyph.APPROVED, (renderings.value.rendering.body as GenericStatusScreen).glyph)
      // The local id comes from the creator's fixed uuid, and 2000 is the amount from the props.
      assertEquals("key-1" to 2000L, stored.localId to stored.amountMoney.amount)

      // single() throws unless exactly one QUEUED payment is in storage; the false argument is
      // passed as it stands.
      val record = (storage.getPayments(Payment.OfflineStatus.QUEUED, false) as StorageSuccess).parameters.single()
      assertEquals(listOf("key-1", "key-1", "sq0idp-app"), listOf(record.offlinePayment.localId, record.idempotencyKey, record.applicationId))
      // The payment id pair has only its second element set, to the nonce "key-1".
      assertEquals(listOf(IdPair(null, "key-1"), "M1", "U1", listOf(sealed)), record.encryptedPaymentPayload!!.let {
        listOf(it.payment_id, it.merchant_token, it.unit_token, it.encrypted_payment_requests)
      })
      // The change survives storage: 2500 handed over minus 2000 due gives the 500 checked here.
      assertEquals(500L, record.offlinePayment.cashDetails?.changeBackMoney?.amount)
    } finally {
      // Cancelled in finally so the workflow runtime stops even when an assertion fails.
      scope.cancel()
    }
  }
}
