/*
 * Exercises RealOfflineStorage over a fresh in-memory database from the shared helpers. store()
 * writes a queued card payment at location L1; the tests read it back, update it, delete payments
 * under other application ids, and pass the store to RealOfflinePaymentEligibilityChecker. The
 * store's location total depends on the authentication holder: until a login is saved and the
 * storage is registered in a ScopeContext, getCurrentLocationStoredAmount reports NotFound. The
 * last test therefore saves a login, registers the storage, stores a payment and polls until the
 * total reflects it before checking the limits.
 */
package parts.mobilepayments

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import unnamed.ScopeContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The offline payments' store as the SDK keeps it: offline payments written, read back, updated and cleaned up per application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineStorageTest {
  private val app = RuntimeEnvironment.getApplication()
  private val analytics = quietAnalytics(app)
  private val holder = authenticationHolder(app)
  /**
   * The holder is kept in a field because the limits test saves a login into it, and the storage
   * built from it then reads that login.
   */
  private val storage = offlineStorage(app, analytics, holder)

  /**
   * Each payment is a queued card payment at L1 with merchant token M1 and idempotency key
   * key-<localId>; appId defaults to the id that the cleanup test keeps.
   */
  private fun store(localId: String, cents: Long, appId: String = "sq0idp-app") = runBlocking {
    val payment = Payment.OfflinePayment.Builder(localId, Money(cents, CurrencyCode.USD), OfflineStatus.QUEUED, "L1", Payment.SourceType.CARD)
      .build()
    storage.storePayment(
      OfflineStorage.OfflineStorageInput(payment, "key-$localId", StoreAndForwardV2Payment(merchant_token = "M1"), appId)
    )
  }

  @Test
  fun storedPaymentsReadBackWithTheirKeysAndUpdatesMarkThemUploaded() = runBlocking {
    // storePayment answers StorageSuccess(Unit) when the write succeeds.
    assertEquals(StorageSuccess(Unit), store("p1", 1250))
    store("p2", 700)

    val all = (storage.getAllPayments("L1") as StorageSuccess).parameters.sortedBy { it.localId }
    assertEquals(listOf("p1" to 1250L, "p2" to 700L), all.map { it.localId to it.amountMoney.amount })

    // QUEUED with the location filter on for L1, at most 10 rows; these records carry the
    // idempotency key, application id, SDK version and encrypted payload beside the payment.
    val queued = (storage.getPayments(OfflineStatus.QUEUED, true, "L1", 10) as StorageSuccess).parameters
    val first = queued.single { it.offlinePayment.localId == "p1" }
    // sdkVersion reads back as the string form of the number 2030 that offlineStorage passes to
    // the storage.
    assertEquals(listOf("key-p1", "sq0idp-app", "2030", "M1"),
      listOf(first.idempotencyKey, first.applicationId, first.sdkVersion, first.encryptedPaymentPayload?.merchant_token))

    // Only the fields wrapped in UpdateWith change, here the server id and the status;
    // removeEncryptedPayload clears the stored payload, which reads back as null.
    val update = LocalPaymentUpdate("p1", newServerPaymentId = PropertyUpdate.UpdateWith("server-1"),
      newStatus = PropertyUpdate.UpdateWith(OfflineStatus.UPLOADED), removeEncryptedPayload = true)
    assertEquals(StorageSuccess(Unit), storage.updatePayments(listOf(update)))
    // Location filter off with an empty location, and a limit of -1, which SQLite treats as no
    // limit.
    val uploaded = (storage.getPayments(OfflineStatus.UPLOADED, false, "", -1) as StorageSuccess).parameters.single()
    assertEquals(listOf<Any?>("p1", "server-1", null),
      listOf(uploaded.offlinePayment.localId, uploaded.offlinePayment.id, uploaded.encryptedPaymentPayload))
    // p2 was not in the update, so it is the only queued payment left.
    assertEquals(listOf("p2"), (storage.getPayments(OfflineStatus.QUEUED, false, "L1", -1) as StorageSuccess).parameters.map { it.offlinePayment.localId })
  }

  @Test
  fun emptyOrNoOpUpdatesAreRefusedAndOtherApplicationsPaymentsAreCleanedUp() = runBlocking {
    store("p1", 100)
    store("p2", 200, appId = "sq0idp-other")
    // An empty list and an update that changes nothing both end in UpdatingFailed.
    assertEquals(OfflineStorage.Cause.UpdatingFailed, (storage.updatePayments(emptyList()) as StorageError).cause)
    assertEquals(OfflineStorage.Cause.UpdatingFailed, (storage.updatePayments(listOf(LocalPaymentUpdate("p1"))) as StorageError).cause)
    // The refused no-op update left p1 queued.
    assertEquals(OfflineStatus.QUEUED, (storage.getAllPayments("L1") as StorageSuccess).parameters.single { it.localId == "p1" }.status)

    // Removes every payment whose application id differs from sq0idp-app, here p2.
    storage.deletePaymentsWithDifferentAppId("sq0idp-app")
    assertEquals(listOf("p1"), (storage.getAllPayments("L1") as StorageSuccess).parameters.map { it.localId })
    // Nothing has reported the seller's location yet, so the stored total is unknown.
    assertEquals(OfflineStorage.Cause.NotFound, (storage.getCurrentLocationStoredAmount() as StorageError).cause)
  }

  @Test
  fun offlineLimitsCheckTheAmountFirstThenTheStoredTotalWhichMayBeReachedExactly() = runBlocking {
    // Limits in cents: one payment may be up to 500, and all stored payments together up to 1000.
    val limits = object : OfflineFeatures {
      override val enabled = true
      override val networkErrorThresholdForOutage = 3
      override val serverErrorThresholdForOutage = 1
      override val outageDurationMillis = 900_000L
      override val paymentAmountLimit = 500L
      override val totalStoredAmountLimit = 1000L
      override val forceFailedPaymentServerHealthCheck = false
    }
    val checker = RealOfflinePaymentEligibilityChecker(storage, limits, analytics)
    // The stored total is unknown until a seller's location is logged in: nothing goes offline.
    assertEquals(Ineligible(OfflineReason.TotalStoredAmountOfflineUnknown), checker.isEligible(100))

    // Saving a login whose location is L1 gives the storage a current location to total.
    holder.savePreferencesOnLogin(AccountStatusInfo(null, null, null, null, null, null, GiftCardsStatusInfo(emptyList(), emptyList()),
      TransactionLimits(true, "USD"), MerchantLocationInfo(5812, "M1", "L1", "Main Street", "Corner Cafe", null), null, null, null), "token-1")
    // The storage is registered in a scope before the payment is stored, and its total is not
    // available at once, so the loop below polls for it.
    ScopeContext("app", null, emptyMap()).register(storage)
    store("p1", 800)
    // Polls every 10 ms for up to 5 seconds until the L1 total reads 800, and fails through check
    // if it never does.
    val deadline = System.currentTimeMillis() + 5_000
    while ((storage.getCurrentLocationStoredAmount() as? StorageSuccess)?.parameters?.amount != 800L) {
      check(System.currentTimeMillis() < deadline) { "stored total not read" }
      Thread.sleep(10)
    }
    // 800 + 200 = 1000 equals the total limit and passes; 800 + 201 = 1001 exceeds it; 501 would
    // push the total to 1301 as well, but it also breaks the 500 limit per payment.
    assertEquals(Eligible, checker.isEligible(200))
    assertEquals(Ineligible(OfflineReason.TotalStoredAmountOfflineLimitExceeded), checker.isEligible(201))
    // Over both limits, the payment's own limit is the one reported.
    assertEquals(Ineligible(OfflineReason.TransactionAmountOfflineLimitExceeded), checker.isEligible(501))
  }
}
