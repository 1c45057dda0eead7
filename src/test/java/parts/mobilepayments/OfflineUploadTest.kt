/*
 * Runs the offline upload path on Robolectric with real SDK classes. Payments are written to real
 * offline storage, then an upload coordinator is built and registered in a scope, and the test
 * polls storage until the expected statuses and server ids appear. The coordinator and the health
 * monitor share one Retrofit service aimed at the local QueuebertServer. The tests set that
 * server's down switch and read its recorded paths and queued map. The forced health-check flag is
 * a mutable field that the flag lambda reads, so a test must set it before building the monitor
 * that looks it up.
 */
package parts.mobilepayments

import android.net.ConnectivityManager
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.sdk.mobilepayments.payment.offline.FeatureFlagPaymentHealthStatusService
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.ForceFailedPaymentServerHealthCheckFlag
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.flowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.wire.WireConverterFactory
import unnamed.ActivityScopeHolder
import unnamed.Clock2
import unnamed.ConstructorAdapterFactory
import unnamed.FeatureFlagKey
import com.squareup.time.RealCurrentTime
import unnamed.CurrentTimeZone
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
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

/** The offline payments' upload: the coordinator's first pass, once the health monitor finds the queue reachable, sends the payments stored offline to the queue server and records its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineUploadTest {
  /**
   * The Robolectric application that the storage, the connectivity monitor and the health monitor
   * are all built on.
   */
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Started when the instance is built, so each test method gets its own server; its url becomes
   * the Retrofit base url below, and stop() closes it.
   */
  private val queue = QueuebertServer().start()
  private val analytics = quietAnalytics(app)
  /**
   * One storage is shared by store(), the coordinator and the polling in awaitUploaded, so what
   * the coordinator writes is exactly what the assertions read.
   */
  private val storage = offlineStorage(app, analytics, authenticationHolder(app))

  /**
   * Read by the flag lambda below; only the payments health-check test sets it to true, and it
   * does so before building its monitor.
   */
  private var forceFailedHealthCheck = false

  /** The flags unset, the offline features at their defaults, but for the forced failure of the payments health check. */
  private val flags = object : Clock2 {
    // The value lambda answers the forced-failure key with the field's current value and every
    // other key with null; the flow of updates emits a single null.
    override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow(
      { if (flag == ForceFailedPaymentServerHealthCheckFlag) forceFailedHealthCheck else null }, { }, flowOf(null))
  }

  /** The SDK's health monitor: the queue is reachable when the phone is online and the queue server answers its status. */
  private fun healthMonitor(service: QueuebertService) = RealNetworkAndSystemHealthMonitor(
    RealConnectivityMonitor(app, app.getSystemService(ConnectivityManager::class.java), {}, flags, object : ActivityScopeHolder { override val resumedActivityFlow = kotlinx.coroutines.flow.MutableStateFlow(java.util.Optional.empty<android.app.Activity>()) }, Dispatchers.Unconfined),
    Dispatchers.IO, service, FeatureFlagPaymentHealthStatusService(RealOfflineFeatures(flags)), analytics,
    RealOutageObserver(analytics, RealCurrentTime(CurrentTimeZone()), RealOfflineFeatures(flags)),
  )

  /**
   * Closes the server after each test so it does not outlive the instance that started it.
   */
  @After
  fun stop() = queue.close()

  /**
   * Writes one QUEUED card payment of 500 in USD at location L1, with idempotency key key-<id> and
   * a payment proto whose payment_id holds only the local id; for example, store("p1") stores
   * key-p1.
   */
  private fun store(localId: String) = runBlocking {
    val payment = Payment.OfflinePayment.Builder(localId, Money(500, CurrencyCode.USD), OfflineStatus.QUEUED, "L1", Payment.SourceType.CARD).build()
    storage.storePayment(OfflineStorage.OfflineStorageInput(payment, "key-$localId",
      StoreAndForwardV2Payment(payment_id = IdPair(null, localId), merchant_token = "M1"), "sq0idp-app"))
  }

  // The SDK's http module reads Wire bodies here (as the stand-in speaks) and JSON for the rest (the queue's status).
  private val service = Retrofit.Builder().baseUrl(queue.server.url).callFactory(ConfiguredHttpFactory.DEFAULT)
    .addConverterFactory(WireConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
    .build().create(QueuebertService::class.java)

  /**
   * Builds a coordinator over the shared storage and service, with a new health monitor each call,
   * and registers it in a new app scope; the location id L1 matches the stored payments.
   */
  private fun startUploads() {
    ScopeContext("app", null, emptyMap()).register(RealUploadCoordinator(
      storage, healthMonitor(service), service,
      object : MerchantLocationProvider { override fun merchantLocationId() = "L1" },
      CreateQueuebertRequestFactory(), Dispatchers.IO, "sq0idp-app", DateTimeFormat(), analytics, RealUuidGenerator(),
    ))
  }

  /** The uploaded payments' local ids and server ids, once [done] holds for them (10 s at most). */
  private fun awaitUploaded(done: (Map<String, String?>) -> Boolean): Map<String, String?> {
    // Polls every 20 ms against a wall-clock deadline 10 000 ms ahead.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      // Reads every UPLOADED payment at L1; the cast to StorageSuccess throws ClassCastException
      // if storage reports anything else, ending the test there.
      val uploaded = runBlocking { (storage.getPayments(OfflineStatus.UPLOADED, false, "L1", -1) as StorageSuccess).parameters }
        .associate { it.offlinePayment.localId to it.offlinePayment.id }
      // Returns as soon as the predicate holds, so a pass still running may add more uploads
      // afterwards.
      if (done(uploaded)) return uploaded
      // check throws IllegalStateException, carrying the last snapshot, once the deadline has
      // passed.
      check(System.currentTimeMillis() < deadline) { "not uploaded: $uploaded" }
      Thread.sleep(20)
    }
  }

  @Test
  fun anUploadedPaymentTheServerDoesNotKnowIsQueuedAndSentAgainInTheSamePass() {
    store("p1")
    runBlocking {
      // Before the coordinator starts, p1 is marked UPLOADED with server id lost, so the pass
      // begins from an uploaded payment whose id the queue server has never issued.
      storage.updatePayments(listOf(LocalPaymentUpdate("p1", newServerPaymentId = PropertyUpdate.UpdateWith("lost"),
        newStatus = PropertyUpdate.UpdateWith(OfflineStatus.UPLOADED))))
    }
    startUploads()

    // Finishes once p1 carries srv-1 rather than lost, meaning it was queued again and given a new
    // id.
    awaitUploaded { it["p1"] == "srv-1" }
    // The server's queued map holds p1 and no other key.
    assertEquals(setOf("p1"), queue.queued.keys)
  }

  @Test
  fun nothingIsSentWhileTheQueueServerIsDown() {
    store("p1")
    // Set before startUploads so the very first status request meets the outage.
    queue.down = true
    startUploads()

    val deadline = System.currentTimeMillis() + 10_000
    // Waits for the first request of any kind to reach the server, then 500 ms more so that any
    // request following it has time to arrive before the paths are compared.
    while (queue.paths.isEmpty()) { check(System.currentTimeMillis() < deadline); Thread.sleep(20) }
    Thread.sleep(500)
    // The status check met a server outage: the pass ends there, the payment stays queued for the next one.
    assertEquals(listOf("/1.0/v2payments/get-v2-payments-service-status"), queue.paths)
    // single() also fails if storage holds anything but the one stored payment.
    assertEquals(OfflineStatus.QUEUED, runBlocking { (storage.getAllPayments("L1") as StorageSuccess).parameters.single().status })
  }

  @Test
  fun aFailingPaymentsHealthCheckIsAServerOutageForPayments() {
    // Set before the monitor is built, so the flag lambda returns true from the first lookup.
    forceFailedHealthCheck = true
    val monitor = healthMonitor(service)
    // Registered on its own, with no coordinator, so only the monitor's own checks run.
    ScopeContext("app", null, emptyMap()).register(monitor)

    val deadline = System.currentTimeMillis() + 10_000
    // Polls for up to 10 s on the payment connectivity state, not the queue one, until it reports
    // SERVER_OUTAGE.
    while (monitor.currentPaymentConnectivityState() != ConnectivityState.SERVER_OUTAGE) {
      check(System.currentTimeMillis() < deadline) { "no outage seen" }
      Thread.sleep(20)
    }
  }
}
