package parts.mobilepayments

import android.Manifest
import android.location.LocationManager
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager.IdempotencyKeyData
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentHandle
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.textdata.ResourceString
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import unnamed.Clock2
import unnamed.FeatureFlagKey

/**
 * D4, D5 and D6 through the SDK's own component: what the payment manager keeps of earlier payments on this device
 * (their idempotency keys, the payments taken offline), written to the SDK's own database files before it starts, and
 * the capture of a delayed payment (one the Connect stand-in doesn't know: no payment can be taken through the SDK yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPaymentRecordsTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var sdk: SdkRun

  @After
  fun stop() = sdk.close()

  /** Runs [call] with a callback and gives the value it succeeds with. */
  private fun <T> answer(call: ((Result<T, PaymentErrorCode>) -> Unit) -> Unit): T {
    var result: Result<T, PaymentErrorCode>? = null
    call { result = it }
    sdk.until { result != null }
    return result!!.value()
  }

  @Test
  fun theLoginKeepsOnlyTheSellersRecentIdempotencyKeys() {
    val now = LocalDateTime.now()
    RealIdempotencyKeysDatabase(IdempotencyKeySqliteDriver(app, object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ false }, { }, flowOf(false))
    })).idempotencyKeysQueries.apply {
      storeIdempotencyKey("attempt-1", "key-1", "M1", now.minusHours(1))
      storeIdempotencyKey("attempt-old", "key-old", "M1", now.minusDays(2))
      storeIdempotencyKey("attempt-other", "key-other", "M2", now)
    }
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    sdk.authorize("token-1", "L1")
    val manager = MobilePaymentsSdk.paymentManager()

    var keys = emptyList<IdempotencyKeyData>()
    sdk.until { keys = answer { done -> manager.getAllIdempotencyKeys { done(it) } }; keys.size == 1 }
    assertEquals(listOf("attempt-1" to "key-1"), keys.map { it.paymentAttemptId to it.idempotencyKey })
    assertEquals("key-1", manager.getIdempotencyKey("attempt-1").value())
    assertNull(manager.getIdempotencyKey("attempt-other").value())
  }

  @Test
  fun paymentsStoredOfflineAreUploadedAndListedWithTheirServerIds() {
    val storage = offlineStorage(app, quietAnalytics(app), authenticationHolder(app), "offline_payments.db")
    for (localId in listOf("p1", "p2")) runBlocking {
      val payment = Payment.OfflinePayment.Builder(localId, Money(500, CurrencyCode.USD), OfflineStatus.QUEUED, "L1", Payment.SourceType.CARD).build()
      storage.storePayment(OfflineStorage.OfflineStorageInput(payment, "key-$localId",
        StoreAndForwardV2Payment(payment_id = IdPair(null, localId), merchant_token = "M1"), "sq0idp-tastio"))
    }
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    sdk.authorize("token-1", "L1")
    val queue = MobilePaymentsSdk.paymentManager().offlinePaymentQueue

    var payments = emptyList<Payment.OfflinePayment>()
    sdk.until { payments = answer { done -> queue.getPayments { done(it) } }; payments.all { it.status == OfflineStatus.UPLOADED } }
    assertEquals(mapOf("p1" to OfflineStatus.UPLOADED, "p2" to OfflineStatus.UPLOADED), payments.associate { it.localId to it.status })
    assertEquals(setOf("srv-1", "srv-2"), payments.map { it.id }.toSet())
    // Nothing is left waiting to upload.
    assertEquals(0L, queue.totalStoredPaymentAmount.value().amount)
  }

  @Test
  fun completingAPaymentTheServerDoesNotKnowShowsAFailureTheAppCancels() {
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    // The seller let the app see the location, as a payment asks.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    sdk.authorize("token-1", "L1")
    sdk.until { MobilePaymentsSdk.authorizationManager().getAuthorizationState().isAuthorized }

    var result: Result<Payment, PaymentErrorCode>? = null
    val handle = MobilePaymentsSdk.paymentManager().completePayment("pay-unknown") { result = it } as RealPaymentHandle
    // The server answers 404 to the capture: the payment failed, and the handle's screen offers to cancel.
    val failed = ResourceString(R.string.mpsdk_payment_failed)
    sdk.until { (handle.lastRendering?.body as? GenericStatusScreen)?.title == failed }
    assertEquals(failed, (handle.lastRendering?.body as GenericStatusScreen).title)
    assertNull(result)

    assertEquals(PaymentHandle.CancelResult.CANCELED, handle.cancel())
    sdk.until { result != null }
    assertEquals(PaymentErrorCode.CANCELED, (result as Result.Failure).errorCode)
  }
}
