/*
 * Builds offline payments with RealOfflinePaymentCreator, whose UUID and time sources are fixed so
 * the local id and creation time are known in advance. A cash CreatePaymentPayload from cash() is
 * converted, stored through the shared offlineStorage helper and read back for location L1. The
 * other test checks the two inputs the creator refuses and the exception type each one raises.
 */
package parts.mobilepayments

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TimeSource
import unnamed.UuidGenerator

/** A payment taken offline becomes the queued payment the store keeps, through the SDK's offline payment creator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflinePaymentCreatorTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Fixed sources: every payment gets local id "local-1" and the same creation instant, which the
   * first test compares with createdAt.time.
   */
  private val creator = RealOfflinePaymentCreator(
    object : UuidGenerator { override fun randomUuid() = "local-1" },
    object : TimeSource { override fun now() = 1_700_000_000_000L },
  )

  /**
   * Defaults: 1500 cents USD, paid with 2000 and 500 given back, at location L1; a test overrides
   * the amount or the input method to reach the refusals.
   */
  private fun cash(amount: Money? = Money(1500L, Currency.USD), input: InputMethod = InputMethod.CASH) =
    CreatePaymentPayload(
      CreatePaymentRequest(source_id = "CASH", idempotency_key = "pay-key", amount_money = amount, location_id = "L1",
        cash_details = CashPaymentDetails(Money(2000L, Currency.USD), Money(500L, Currency.USD))),
      input, null,
    )

  @Test
  fun aCashPaymentTakenOfflineIsStoredQueuedWithItsAmountAndChange() = runBlocking {
    // createOfflinePayment only returns the payment; nothing is persisted until storePayment
    // below.
    val payment = creator.createOfflinePayment(cash())
    val storage = offlineStorage(app, quietAnalytics(app), authenticationHolder(app))
    storage.storePayment(OfflineStorage.OfflineStorageInput(payment, "pay-key", StoreAndForwardV2Payment(), "sq0idp-app"))

    // The traced values are amount 1500 from amount_money and change 500 from cash_details, with
    // status QUEUED and source CASH coming out of the creator and the store.
    val stored = (storage.getAllPayments("L1") as StorageSuccess).parameters.single()
    assertEquals(listOf<Any?>("local-1", OfflineStatus.QUEUED, SourceType.CASH, 1500L, 500L, 1_700_000_000_000L),
      listOf(stored.localId, stored.status, stored.sourceType, stored.amountMoney.amount,
        stored.cashDetails?.changeBackMoney?.amount, stored.createdAt.time))
  }

  @Test
  fun aKeyedPaymentAndAPaymentWithoutAnAmountAreRefused() {
    // Manual entry raises IllegalStateException with the input method's name in the message, while
    // a null amount raises IllegalArgumentException with the creator's own constant message.
    assertEquals("MANUAL_ENTRY is not supported offline.",
      assertThrows(IllegalStateException::class.java) { creator.createOfflinePayment(cash(input = InputMethod.MANUAL_ENTRY)) }.message)
    assertEquals(RealOfflinePaymentCreator.NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE,
      assertThrows(IllegalArgumentException::class.java) { creator.createOfflinePayment(cash(amount = null)) }.message)
  }
}
