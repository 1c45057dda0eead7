package parts.mobilepayments

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import squareapi.QueuebertServer
import unnamed.RealUuidGenerator
import unnamed.ScopeContext

/** D6's upload: the coordinator's first pass sends the payments stored offline to the queue server and records its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineUploadTest {
  private val app = RuntimeEnvironment.getApplication()
  private val queue = QueuebertServer().start()
  private val analytics = quietAnalytics(app)
  private val storage = offlineStorage(app, analytics, authenticationHolder(app))

  /** The queue server is reachable: the monitor's answer, which the pending health monitor would get from its checks. */
  private val connected = object : NetworkAndSystemHealthMonitor {
    override suspend fun currentQueuebertConnectivityState() = ConnectivityState.CONNECTED
    override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType) = Unit
    override fun observedOnline200FromServer() = Unit
    override fun currentPaymentConnectivityState() = ConnectivityState.CONNECTED
  }

  @After
  fun stop() = queue.close()

  private fun store(localId: String) = runBlocking {
    val payment = Payment.OfflinePayment.Builder(localId, Money(500, CurrencyCode.USD), OfflineStatus.QUEUED, "L1", Payment.SourceType.CARD).build()
    storage.storePayment(OfflineStorage.OfflineStorageInput(payment, "key-$localId",
      StoreAndForwardV2Payment(payment_id = IdPair(null, localId), merchant_token = "M1"), "sq0idp-app"))
  }

  private fun startUploads() = ScopeContext("app", null, emptyMap()).register(RealUploadCoordinator(
    storage, connected,
    connectServiceCreator(queue.server, "token-1").create(QueuebertService::class.java),
    object : MerchantLocationProvider { override fun merchantLocationId() = "L1" },
    CreateQueuebertRequestFactory(), Dispatchers.IO, "sq0idp-app", DateTimeFormat(), analytics, RealUuidGenerator(),
  ))

  /** The uploaded payments' local ids and server ids, once [done] holds for them (10 s at most). */
  private fun awaitUploaded(done: (Map<String, String?>) -> Boolean): Map<String, String?> {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      val uploaded = runBlocking { (storage.getPayments(OfflineStatus.UPLOADED, false, "L1", -1) as StorageSuccess).parameters }
        .associate { it.offlinePayment.localId to it.offlinePayment.id }
      if (done(uploaded)) return uploaded
      check(System.currentTimeMillis() < deadline) { "not uploaded: $uploaded" }
      Thread.sleep(20)
    }
  }

  @Test
  fun queuedPaymentsAreUploadedAndTakeTheServersIds() {
    store("p1")
    store("p2")
    startUploads()

    val uploaded = awaitUploaded { it.size == 2 }
    assertEquals(setOf("p1", "p2"), queue.queued.keys)
    assertEquals(setOf("srv-1", "srv-2"), uploaded.values.toSet())
    assertEquals(setOf("M1"), queue.queued.values.map { it.merchant_token }.toSet())
  }

  @Test
  fun anUploadedPaymentTheServerDoesNotKnowIsQueuedAndSentAgainInTheSamePass() {
    store("p1")
    runBlocking {
      storage.updatePayments(listOf(LocalPaymentUpdate("p1", newServerPaymentId = PropertyUpdate.UpdateWith("lost"),
        newStatus = PropertyUpdate.UpdateWith(OfflineStatus.UPLOADED))))
    }
    startUploads()

    awaitUploaded { it["p1"] == "srv-1" }
    assertEquals(setOf("p1"), queue.queued.keys)
  }
}
