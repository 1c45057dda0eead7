/*
 * Tests a card-reader hub (RealCardreaderMessenger) and the reader workflows built on it, run
 * under Robolectric on the main looper. The workflows cover feature lifecycle routing to a remote
 * session, firmware and pending updates, core dumps, battery grading, secure sessions, LCR
 * initialization, USB, ECR/NFC and R4 decoding. Each test feeds reader outputs in with
 * messenger.dispatch and reads what went to the reader from remote.eventRelay. It idles the main
 * looper after each step so that work posted to the shared Handler runs. Full workflows run
 * through renderWorkflowIn in a scope with its own Job, cancelled at the end, while single
 * handlers are applied alone with applyTo. The polling helpers resend outputs every 20 ms until a
 * condition holds or a timeout fails the test, so the checks do not depend on exact timing.
 */
package parts.cardreader

import com.squareup.cardreaders.UsbInitializedHandler
import com.squareup.cardreaders.UsbReportErrorHandler
import com.squareup.cardreaders.ApplyFeatureFlags
import com.squareup.cardreaders.R4PacketDecodeWorkflow
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRender1
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRender8
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault3
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault4
import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRender15
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRender5
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault1
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRender6Action5
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowRenderOnReaderResponse
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreaders.ConnectivityRenderer
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow
import com.squareup.cardreaders.SecureSessionOutputRenderer
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo
import unnamed.ConnectingSession
import unnamed.Disconnected
import unnamed.InternetStateHistory
import unnamed.NoChange
import unnamed.NotSupported
import unnamed.OfflineCardDisabled
import unnamed.OfflineMode
import unnamed.OfflineModeMonitor
import unnamed.OfflineModeStateHistory
import unnamed.PosBuild
import unnamed.SessionTimeout
import unnamed.SessionTimer
import unnamed.SupportedMode
import unnamed.UnplannedOfflineMode
import android.content.Context
import com.squareup.cardreaders.ConnectedCardreaders
import com.squareup.cardreaders.PendingUpdateWorkflow
import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.cardreaders.setFirmwareUpdateLocalTime
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreaders.CoreDumpWorkflow
import com.squareup.cardreaders.BackendWorkflowMapper
import com.squareup.cardreaders.CoreDumpWorkflowRender2
import com.squareup.cardreaders.CoreDumpWorkflowRender3
import com.squareup.cardreaders.CoreDumpWorkflowRender6
import com.squareup.cardreaders.StateLogger
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.CountryCode
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.FirmwareUpdateResult
import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreaders.FirmwareUpdateLogger
import com.squareup.cardreaders.FirmwareUpdateWorkflow
import java.lang.reflect.Proxy
import com.squareup.cardreaders.BatteryLevel
import com.squareup.cardreaders.ReaderStatusWorkflow
import com.squareup.cardreaders.TcpBackendWorkflow
import com.squareup.cardreaders.LcrFeatureWorkflow
import com.squareup.cardreaders.SecureSessionKeystoreFactory
import com.squareup.cardreaders.SecureSessionRevocationWorkflow
import com.squareup.cardreaders.ReaderReadinessWorkflow
import com.squareup.cardreaders.SecureSessionReadinessWorkflow
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cardreaders.StaleDipWorkflow
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.stateless
import com.squareup.cardreaders.VirtualReader
import com.squareup.cardreader.CardReaderFeatureOutput
import android.os.Handler
import android.os.Looper
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.OnFwupStatus
import com.squareup.cardreader.OnVersionInfo
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ReceivedManifest
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderSessionState
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SessionRegistry
import com.squareup.cardreaders.AssetUpdateWorker
import com.squareup.cardreaders.SetFwupOffsetTimeWorker
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreaders.AudioCardreaderIdentifier
import com.squareup.cardreaders.RequestPendingFwupStatusWorker
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.EcrAudioPlayer
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.protos.client.tarkin.Asset
import com.squareup.settings.server.Features
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreaders.DefaultReader
import com.squareup.cardreaders.UsbBackendWorkflow
import com.squareup.featureflags.FeatureFlagStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertArrayEquals
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.CardReaderFeatureMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.cardreader.OnTamperData
import com.squareup.cardreader.OnTamperStatus
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.cardreaders.LcrFailure
import com.squareup.cardreaders.TransportSecuritySecureSessionWorkflow
import com.squareup.cardreader.StsFeatureResult
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.cardreaders.LcrInitializationWorkflow
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.DowngradingSchemaCallback
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.featureflags.network.FlagsFetcher
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.emptyFlow
import unnamed.*
import android.net.ConnectivityManager
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported
import com.squareup.cardreaders.StandardSecureSessionWorkflow
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EcrFeatureOutput
import emvcard.Hex
import emvcard.TestCard

/** The reader hub: its lifecycle scheduler (a remote reader's features created, relayed, cleaned up) and the firmware update through it. */
@RunWith(RobolectricTestRunner::class)
class ReaderHubTest {
  /**
   * The remote session the hub relays to; tests subscribe to its eventRelay to see each
   * CardReadEvent sent to the reader. JUnit builds a new test instance for each test method, so
   * this session, the factory and the hub start fresh in every test.
   */
  private val remote = ReaderSessionState(CompositeStub(0))
  /**
   * Any Features.latest call here gets a flow already holding false, and any flag read through the
   * Clock2 throws. A code path that consults this client therefore fails the test instead of
   * quietly getting a default.
   */
  private val checker = BuyerFeatureChecker(
    object : Features() {
      override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false)
    },
    object : Clock2 { override fun flowFor(flag: FeatureFlagKey) = error("flags client read") },
  )
  /**
   * Builds readers for the hub. The time source always reads 0, both PIN and PAN encryption return
   * null, and the dispatcher is Unconfined. Provider { remote } hands the same ReaderSessionState
   * to every lookup, which is why events for a remote reader's features appear on
   * remote.eventRelay in the tests.
   */
  private val factory = CardReaderFactory(
    false, "device", TicketStore(Files.createTempDirectory("t").toFile(), DelegateFactory<Any>(), null),
    object : CardreaderNativeInterface {}, null, null, ErrorConsumer(), ErrorConsumer(),
    object : FirmwareResourceProvider {}, object : EventlogFeatureNativeInterface {}, SandboxEnvironmentConfig(),
    object : QueueListener {}, object : TamperFeatureConfig {}, object : UsbReaderObserver {},
    object : BleBackendNativeInterface {}, CompositeStub(11), object : SimpleCardReadFeatureConfig {},
    object : BringIntoViewRequest {}, object : TimeSource { override fun now() = 0L }, object : LogNativeInterface {},
    object : MsFactory { override val state: Minesweeper? = null }, SessionRegistry(), Dispatchers.Unconfined,
    object : EnvironmentConfig {
      // Reading the endpoint throws, so anything built by this factory that asks for a server URL
      // fails the test at once.
      override fun getEndpoint(): UrlSource = error("endpoint read")
      override fun isProduction() = false
      override fun isSandbox() = true
    },
    ReactBridgeHelper(), Provider { remote }, object : UserInteractionFeatureConfig {}, checker,
    object : RequestQueue {}, object : PinEncryptor {
      override fun encryptPin(pin: ByteArray, pseudopanBytesFromPan: ByteArray?) = null
      override fun encryptPan(pan: ByteArray, jsapiAuthorization: ByteArray) = null
    },
    CompositeStub(26), MultiRoleHandler(26), EmvBridge(0), ReactBridgeHelper(), object : EcrAudioPlayer { override fun getAudioBytes(resource: EcrAudioPlayer.AudioResource) = null },
  )

  /**
   * All three Handler slots of the messenger get this main-looper Handler. Work the hub posts only
   * runs when shadowOf(Looper.getMainLooper()).idle() drains the queue on the test thread, which
   * is why nearly every route or dispatch below is followed by idle().
   */
  private val main = Handler(Looper.getMainLooper())
  private val logger = ReaderActivityLogger(AnalyticsContext(null, null, null), ExclusionRectsModifier(0), PointerSupport())
  /**
   * The hub under test. Lifecycle inputs go through route, which answers on the stream it returns.
   * Reader outputs go through dispatch and reach the CardreaderMessenger instances bound to the
   * same connection id.
   */
  private val messenger = RealCardreaderMessenger(main, main, main, factory, logger, checker, object : MessengerConfig {})
  /**
   * The connection most tests address: id 1 with an audio identifier. Routed events, dispatched
   * outputs and most CardreaderMessenger instances below name this one, so it is the reader on
   * which messages are matched.
   */
  private val reader = CardreaderConnectionId(1, AudioCardreaderIdentifier("Headset Reader"))

  /**
   * Routes the remote create twice and the cleanup twice, then checks both what reached the remote
   * and the errors that came out on the reader's responses.
   */
  @Test fun remoteFeaturesAreRelayedThenCleanedUpOnce() {
    // Both observers subscribe before any routing, so they see every event the four routes below
    // produce.
    val toRemote = remote.eventRelay.test()
    val outputs = messenger.responses(reader.cardreaderIdentifier).test()

    // Routes one input, drains the main looper and returns the reply. single() throws if the hub
    // answered with none or with several, so each route must yield exactly one output.
    fun route(input: ReaderMessage.ReaderInput): ReaderMessage.ReaderOutput {
      val result = messenger.route(CardReadEvent(reader, input)).test()
      shadowOf(Looper.getMainLooper()).idle()
      return result.values().single()
    }

    // The remote create wraps the BLE create; both the reply and the event sent to the remote
    // carry only the inner CreateBleFeatures.
    val create = Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateBleFeatures)
    // The remote's own answer to its features comes back, and the features go to the remote.
    assertEquals(ReaderMessage.ReaderOutput.Success(Lifecycle.CreateFeatures.CreateBleFeatures), route(create))
    // A second set for a reader whose features stand is refused as a duplicate and doesn't reach the remote.
    route(create)
    // The first cleanup finds the features made above, so it succeeds with the cleanup itself as
    // its reply.
    assertEquals(ReaderMessage.ReaderOutput.Success(Lifecycle.CleanupFeatures), route(Lifecycle.CleanupFeatures))
    // The second cleanup finds no reader: the error goes out on the reader's responses.
    route(Lifecycle.CleanupFeatures)
    // The expected list is the whole record, two events in routing order, so neither the refused
    // create nor the failed cleanup may add anything there.
    assertEquals(
      listOf(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateBleFeatures), CardReadEvent(reader, Lifecycle.CleanupFeatures)),
      toRemote.values(),
    )
    // Errors arrive on the responses stream, not as route replies, and in the order they happened:
    // the duplicate first, then the missing reader.
    assertEquals(listOf<Any>(LifecycleOutput.Error.DuplicateCardreader, LifecycleOutput.Error.NonExistantCardReader), outputs.values())
  }

  /**
   * The remote create comes first so the offset message the worker sends has a remote reader to go
   * to and shows up on toRemote.
   */
  @Test fun preferredUpdateTimeGoesToTheReaderAsSecondsFromNow() {
    val toRemote = remote.eventRelay.test()
    messenger.route(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateBleFeatures))).test()
    shadowOf(Looper.getMainLooper()).idle()
    // Runs a fresh worker for one preferred time and returns the offset it sent. Against noon:
    // 14:00 is 2 h = 7,200 s ahead; 10:00 is 22 h = 79,200 s ahead, taken on the next day;
    // 11:59:30 is 30 s behind, so its next occurrence would be 86,370 s away, yet 1 is expected.
    fun sent(time: LocalTime?): Long {
      // The worker's private field now is replaced by reflection with a lambda returning noon.
      // Renaming that field makes getDeclaredField throw NoSuchFieldException and fails every
      // case.
      val worker = SetFwupOffsetTimeWorker(CardreaderMessenger(reader, messenger), time)
      // The worker's clock reads noon.
      SetFwupOffsetTimeWorker::class.java.getDeclaredField("now").apply { isAccessible = true }.set(worker, { LocalTime.NOON })
      // toList collects run() to completion on the test thread; the worker must emit Unit exactly
      // once and then end, as the next assertion checks.
      val emitted = runBlocking { worker.run().toList() }
      shadowOf(Looper.getMainLooper()).idle()
      assertEquals(listOf(Unit), emitted)
      // Reads the offset from the last event on the remote; the cast throws if the worker's
      // SetFwupOffsetTime was not the last thing sent.
      return ((toRemote.values().last() as CardReadEvent).message as PowerFeatureMessage.SetFwupOffsetTime).offsetSeconds
    }
    // Two hours ahead: 7200 s; a time passed today is tomorrow's. No preferred time: 0. A time just passed would be
    // nearly a day away: 1 s instead.
    assertEquals(listOf(7_200L, 79_200L, 0L, 1L), listOf(LocalTime.of(14, 0), LocalTime.of(10, 0), null, LocalTime.of(11, 59, 30)).map(::sent))
  }

  /** Sends the reader's [outputs] through the hub until [until] holds. */
  private suspend fun answer(until: () -> Boolean, vararg outputs: ReaderMessage.ReaderOutput) = withTimeout(10_000) {
    // Each round sends every output in order, drains the main looper, then suspends 20 ms so
    // coroutines sharing runBlocking's thread, the rendered workflows among them, can react.
    // withTimeout fails the test after 10 s if until never holds. Outputs are resent every round,
    // so handlers may see one several times; with no outputs given, the loop only idles and waits.
    while (!until()) {
      outputs.forEach { messenger.dispatch(CardReadEvent(reader, it)) }
      shadowOf(Looper.getMainLooper()).idle()
      delay(20)
    }
  }

  /**
   * Calls onStopped on the lifecycle worker twice: once in the middle of an upload, once with the
   * upload marked finished.
   */
  @Test fun anUpdateStoppedBeforeItsUploadFinishedStartsOverWhileAFinishedOneIsKeptByAssetName() {
    // The same AssetUploadProgress is handed to the workflow and kept by the test, which writes
    // its fields directly to set up each case.
    val upload = AssetUploadProgress(ProgressReporter())
    val comms = CardReaderFeatureOutput.OnCommsVersionAcquired(CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, 1, 1, 1)
    // The server lambda throws, so nothing this test triggers may call the server; onStopped is
    // the only entry point used.
    val stopped = CardReaderLifecycleWorker(FirmwareUpdateWorkflow(
      CardreaderMessenger(reader, messenger), { error("server call") }, upload, comms, object : FirmwareUpdateLogger {
        override fun onRendered(state: ManifestSendState) {}
        override fun onFwupResult() {}
        override fun onLoggingStarted(state: ManifestSendState) {}
        override fun onFailed(state: FirmwareUpdateFailed) {}
      }, object : Clock {}, { },
    ))
    // Mid-upload values for asset k21. After onStopped all four counters read 0 and no asset
    // progress is recorded, so a new upload counts from nothing.
    upload.assetName = "k21"; upload.totalSize = 400; upload.baseOffset = 100; upload.maxProgress = 25; upload.startPercent = 10
    stopped.onStopped()
    assertEquals(listOf(0, 0, 0, 0), listOf(upload.totalSize, upload.baseOffset, upload.maxProgress, upload.startPercent))
    assertTrue(upload.reporter.progressByAsset.isEmpty())
    // Finished upload: onStopped records its size, offset and maximum progress under the asset
    // name, then clears finished.
    upload.totalSize = 400; upload.baseOffset = 400; upload.maxProgress = 100; upload.finished = true
    stopped.onStopped()
    // The map key is assetName, which still holds k21 from the first case.
    assertEquals(mapOf("k21" to FirmwareUpdateProgress(400, 400, 100)), upload.reporter.progressByAsset)
    assertFalse(upload.finished)
  }

  /**
   * Launched on Unconfined, the worker runs up to its first suspension right here, before the two
   * dispatches below.
   */
  @Test fun pendingFwupStatusTakesItsTimingsFromTheResetSchedule() {
    val results = mutableListOf<Any?>()
    CoroutineScope(Dispatchers.Unconfined).launch {
      RequestPendingFwupStatusWorker(CardreaderMessenger(reader, messenger)).run().toList(results)
    }
    // The reset schedule is sent before the status. The one TimedResponse pairs the schedule's two
    // numbers with the status flag: (3600, 7200, true).
    messenger.dispatch(CardReadEvent(reader, PowerFeatureOutput.OnResetSchedule(3_600L, 7_200L)))
    messenger.dispatch(CardReadEvent(reader, OnFwupStatus(true)))
    shadowOf(Looper.getMainLooper()).idle()
    // toList appends to results as items arrive, so after idle() the list holds everything emitted
    // so far.
    assertEquals(listOf(TimedResponse(3_600L, 7_200L, true)), results)
  }

  /**
   * Runs the pending-update workflow against a real RealCardreaderStore with a preferred time of
   * 03:30 and checks the window it schedules from the reader's reset schedule.
   */
  @Test fun pendingUpdateIsScheduledInTheReadersResetWindowToTheMinute() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    // The saved connected readers are always an empty set; setting or deleting does nothing.
    val saved = object : AccessibilityPiiSetting<ConnectedCardreaders> {
      override fun get() = ConnectedCardreaders(emptySet()); override fun delete() {}
      override fun set(value: ConnectedCardreaders) {}; override fun changes() = Observable.just(get())
    }
    // One SharedPreferences file serves as both preference arguments of the store.
    val prefs = app.getSharedPreferences("pending-update", Context.MODE_PRIVATE)
    // Unconfined: the store's three readers take their first read of the datastore before it returns. A write
    // racing such a first read is lost to them (DataStore 1.1.7 labels the stale read with the write's version).
    val store = RealCardreaderStore(saved, app, Dispatchers.Unconfined, prefs, prefs)
    // Writes 03:30 as the preferred update time; first { it != null } then suspends until the
    // store's flow shows it, so the workflow starts with the time already set.
    store.setFirmwareUpdateLocalTime(LocalTime.of(3, 30))
    store.firmwareUpdateTime.first { it != null }
    // A fresh Job replaces runBlocking's job in this context. The workflow then runs on the test's
    // thread, but cancelling scope does not cancel the test coroutine and runBlocking does not
    // wait for it. The same pattern is used by the workflow tests below.
    val scope = CoroutineScope(coroutineContext + Job())
    // An update that finished transferring waits on the reader, which takes a preferred time.
    val props = MutableStateFlow(PendingUpdateProps(UpdateFinished("4.1", null), true))
    // The workflow asks the reader through the hub and reads the preferred time from the store
    // written above.
    val workflow = PendingUpdateWorkflow(CardreaderMessenger(reader, messenger), object : TimeSource2 {}, store)
    val renderings = renderWorkflowIn(workflow, scope, props) {}
    // Before any reader answer it renders PendingUpdateNoneAlt.
    assertEquals(PendingUpdateNoneAlt, renderings.value.rendering)
    // Taken before the answers, so it is a lower bound for the moment the window was worked out.
    val before = Instant.now()
    // The reader's answers to the status request: an update is pending, its window from 89 s to 150 s on.
    val scheduled = withTimeout(10_000) {
      // Both answers are resent every 20 ms until a PendingUpdateScheduled rendering appears, for
      // at most 10 s.
      while (renderings.value.rendering !is PendingUpdateScheduled) {
        messenger.dispatch(CardReadEvent(reader, PowerFeatureOutput.OnResetSchedule(89L, 150L)))
        messenger.dispatch(CardReadEvent(reader, OnFwupStatus(true)))
        shadowOf(Looper.getMainLooper()).idle()
        delay(20)
      }
      renderings.value.rendering as PendingUpdateScheduled
    }
    // Cancelled before asserting, so a failing assertion leaves no workflow running.
    scope.cancel()
    // Both ends are rounded to the nearest minute: 89 s to 60 s, 150 s to 180 s.
    assertEquals(Duration.ofSeconds(120), Duration.between(scheduled.scheduledAt, scheduled.endsAt))
    // With 89 s rounded to 60 s, scheduledAt must lie between 60 s after before and 60 s after the
    // current instant, whenever in that span the workflow read its clock.
    assertTrue(scheduled.scheduledAt >= before.plusSeconds(60) && scheduled.scheduledAt <= Instant.now().plusSeconds(60))
  }

  /**
   * Runs the core-dump workflow on the hub against a server whose report always fails, and follows
   * it by the state names its logger emits.
   */
  @Test fun aCoreDumpTheReaderHoldsGoesToTheServerAndIsErasedEvenWhenTheReportFails() = runBlocking {
    val reports = mutableListOf<ReportCoredumpRequest>()
    val server = object : CoredumpService {
      // Every request is recorded, then answered with NetworkError.
      override suspend fun reportCoredump(request: ReportCoredumpRequest) = NetworkError.also { reports += request }
    }
    // The workflow's state logger: each new state goes out as a transition event.
    val states = mutableListOf<String>()
    // Each single-argument PeripheralAnalyticsEvent has its newState value pulled from readerData
    // by the regex; the !! throws if an event has none. Calls of any other shape record nothing
    // and return null.
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
      (args?.singleOrNull() as? PeripheralAnalyticsEvent)?.let { states += Regex("\"newState\":\"(\\w+)").find(it.readerData)!!.groupValues[1] }
    } as AnalyticsLogger
    // States reach the proxy through this logger's AnalyticsContext.
    val logger = StateLogger(AnalyticsContext(analytics, null, null), "CoreDumpWorkflow", reader.cardreaderIdentifier, 1)
    val workflow = CoreDumpWorkflow(CardreaderMessenger(reader, messenger), logger, server)
    val scope = CoroutineScope(coroutineContext + Job())
    // The props' type and serial are the ones the report is expected to carry.
    renderWorkflowIn(workflow, scope, MutableStateFlow(CoreDumpProps(CardreaderType.R12, "SN-1", "4.1"))) {}
    // The reader answers each step until the workflow moves on.
    suspend fun answer(until: () -> Boolean, output: ReaderMessage.ReaderOutput) = withTimeout(10_000) {
      // Same loop as the class-level answer, but for a single output.
      while (!until()) {
        messenger.dispatch(CardReadEvent(reader, output))
        shadowOf(Looper.getMainLooper()).idle()
        delay(20)
      }
    }
    // An info answer saying a dump is held moves the workflow to Retrieving.
    answer({ "Retrieving" in states }, CoreDumpFeatureOutput.OnCoreDumpInfo(true))
    // The first list of OnCoreDumpReceived becomes the report's key and the second its data, as
    // the checks below show.
    answer({ reports.isNotEmpty() }, CoreDumpFeatureOutput.OnCoreDumpReceived(listOf(1, 2), listOf(7, 8, 9)))
    // The failed report does not hold the erase up: nothing but the server's answer is awaited.
    answer({ "Erasing" in states }, CoreDumpFeatureOutput.OnCoreDumpProgress(0, 0, 0))
    scope.cancel()
    // Each state appears exactly once even though answers repeat every round, so repeated outputs
    // do not log a state again.
    assertEquals(listOf("Idle", "Retrieving", "Reporting", "Erasing"), states)
    val report = reports.single()
    assertEquals(listOf<Byte>(7, 8, 9), report.coredump_data.toByteArray().toList())
    assertEquals(listOf<Byte>(1, 2), report.coredump_key.toByteArray().toList())
    // CardreaderType.R12 in the props becomes ReaderType.R12 in the request.
    assertEquals(ReaderType.R12, report.reader_type)
    assertEquals("SN-1", report.reader_serial_number)
  }

  /**
   * Applies three core-dump handlers directly to chosen states with applyTo, without a runtime.
   * The service throws, so none of these steps may call the server.
   */
  @Test fun theCoreDumpHandlersRetrieveAReportedDumpReportItWithItsKeyAndCheckAgainAfterTheErase() {
    val workflow = CoreDumpWorkflow(CardreaderMessenger(reader, messenger), StateLogger(null, "CoreDumpWorkflow", reader.cardreaderIdentifier, 1), object : CoredumpService {
      override suspend fun reportCoredump(request: ReportCoredumpRequest) = error("server call")
    })
    val props = CoreDumpProps(CardreaderType.R12, "SN-1", "4.1")
    // A dump the reader reports is retrieved; none leaves the check where it is.
    assertSame(CoreDumpState.Retrieving, CoreDumpWorkflowRender2(workflow)(CoreDumpFeatureOutput.OnCoreDumpInfo(true)).applyTo(props, CoreDumpState.Idle).first)
    // OnCoreDumpInfo(false) from Idle gives back the very same Idle object.
    assertSame(CoreDumpState.Idle, CoreDumpWorkflowRender2(workflow)(CoreDumpFeatureOutput.OnCoreDumpInfo(false)).applyTo(props, CoreDumpState.Idle).first)
    // From Retrieving, a received dump becomes Reporting; the cast throws if it does not.
    val reporting = CoreDumpWorkflowRender3(workflow)(CoreDumpFeatureOutput.OnCoreDumpReceived(listOf(1, 2), listOf(7, 8, 9)))
      .applyTo(props, CoreDumpState.Retrieving).first as CoreDumpState.Reporting
    // data holds 7, 8, 9 and checksum holds 1, 2: the Int lists converted to bytes, in the same
    // roles as in the report above.
    assertEquals(listOf<Byte>(7, 8, 9) to listOf<Byte>(1, 2), reporting.data.toList() to reporting.checksum.toList())
    // After the erase any answer checks again, whatever it says.
    assertSame(CoreDumpState.Idle, CoreDumpWorkflowRender6(workflow)(CoreDumpFeatureOutput.OnCoreDumpInfo(true)).applyTo(props, CoreDumpState.Erasing).first)
  }

  /**
   * Collects the battery status flow of the hub's reader while three power statuses are
   * dispatched.
   */
  @Test fun thePowerStatusWorkerGradesTheReadersBattery() {
    val levels = mutableListOf<Any?>()
    // The Unconfined launch starts collecting here, before the statuses below are dispatched.
    CoroutineScope(Dispatchers.Unconfined).launch {
      ReaderStatusWorkflow.batteryStatusFlow(false, CardreaderMessenger(reader, messenger)).run().toList(levels)
    }
    val discharging = PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
    // Percentages 30, 5 and 3; the other OnPowerStatus arguments are the same in all three, so
    // only percentage and mode differ.
    for ((percentage, mode) in listOf(30 to discharging, 5 to discharging, 3 to PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING)) {
      messenger.dispatch(CardReadEvent(reader, PowerFeatureOutput.OnPowerStatus(percentage, 120, 3700, 25, false, mode)))
    }
    // One idle delivers all three dispatched outputs in order.
    shadowOf(Looper.getMainLooper()).idle()
    // Discharging readings are graded by percentage, at 5 or below dead; charging whatever the percentage.
    assertEquals(
      listOf(BatteryLevel.MID to 30, BatteryLevel.DEAD to 5, BatteryLevel.CHARGING to 3),
      levels.map { (it as BatteryLevelState).level to it.percentage },
    )
  }

  /**
   * Checks that the TCP backend of a virtual R12 asks for internal features with a secure session,
   * waits for the reader and then goes idle.
   */
  @Test fun virtualReadersBackendWaitsForTheReaderToBeReady() = runBlocking {
    // A virtual R12 on connection id 2, apart from the hub's reader, so its events carry their own
    // connection id.
    val virtual = VirtualReader("Virtual R12", CardreaderType.R12)
    val backend = TcpBackendWorkflow(CardreaderMessenger(CardreaderConnectionId(2, virtual), messenger), StateLogger(null, "TcpBackendWorkflow", virtual, 2), virtual)
    // createFeatures is read before rendering and needs no reader answer.
    assertEquals(Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession, backend.createFeatures())
    // Given as an interceptor, RenderedStates records the states the workflow renders; await
    // suspends until the named one has been seen.
    val states = RenderedStates()
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(backend, scope, MutableStateFlow(Unit), interceptors = listOf(states)) {}
    states.await(AwaitingReaderReady)
    withTimeout(5_000) { while (!messenger.relay.hasObservers()) delay(5) } // the ready worker subscribes to the hub's responses
    // The ready output names the virtual connection, not the hub's reader, and reports type R12.
    messenger.dispatch(CardReadEvent(CardreaderConnectionId(2, virtual), CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12)))
    shadowOf(Looper.getMainLooper()).idle()
    // Idle follows once the reader is ready.
    states.await(Idle)
    scope.cancel()
  }

  /**
   * Answers every analytics call with null; used by loggers whose events these tests do not read.
   */
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, _ -> null } as AnalyticsLogger

  /**
   * Renders the revocation workflow for an R12 and sends two revocations of different kinds,
   * checking the rendering, the keystore and the reported errors.
   */
  @Test fun aRevokedSecureSessionClearsTheKeystoreAndIsReportedForTheReadersKindOnly() = runBlocking {
    val errors = mutableListOf<String>()
    // Messages passed to reportWithMessage are collected; the test expects none.
    val keystore = SecureSessionKeystoreFactory(RuntimeEnvironment.getApplication(), object : MetronLogger {
      override fun log(logMessage: LogMessage) {}
      override fun reportWithMessage(error: Throwable, team: com.squareup.owners.Team, message: String) { errors += message }
    })
    val revocation = SecureSessionRevocationWorkflow(
      CardreaderMessenger(reader, messenger), StateLogger(AnalyticsContext(analytics, null, null), "SecureSessionRevocationWorkflow", reader.cardreaderIdentifier, 1), keystore,
    )
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(revocation, scope, MutableStateFlow(RevocationProps(CardreaderType.R12))) {}
    // Pending with no hint until a revocation is taken.
    assertEquals(SecureSessionPending(null), rendered.value.rendering)
    // The keystore is made, then the revocation worker subscribes to the hub's responses.
    withTimeout(5_000) { while (!messenger.relay.hasObservers()) delay(5) }
    // An entry for the revocation to wipe; commit writes synchronously, so it is stored before the
    // revocations are dispatched.
    keystore.createSecurePreferences().preferences.edit().putString("session", "key").commit()
    // Builds a revocation of one type with the given title; hint, message and server error are the
    // same for both.
    fun revoked(type: SecureSessionFeatureOutput.SecureSessionRevocationType, title: String) = SecureSessionFeatureOutput.OnLocalSecureSessionRevoked(
      type, SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation, title, "Activate again", SecureSessionFeatureOutput.SecureSessionServerError.values().first(),
    )
    // An R12 takes no embedded reader's revocation (the first, which would end the session with its title); its own
    // ends the session and wipes the stored keys.
    messenger.dispatch(CardReadEvent(reader, revoked(SecureSessionFeatureOutput.SecureSessionRevocationType.EMBEDDED_CARD_READER, "Embedded")))
    // This revocation is of the R12's own kind.
    messenger.dispatch(CardReadEvent(reader, revoked(SecureSessionFeatureOutput.SecureSessionRevocationType.SECURE_SESSION, "Revoked")))
    // Polls until the rendering leaves SecureSessionPending, for at most 5 s.
    withTimeout(5_000) { while (rendered.value.rendering is SecureSessionPending) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    // The rendering carries the hint, title, message and server error of the accepted revocation,
    // with the title Revoked rather than Embedded.
    assertEquals(
      WrappedSessionState(SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation, "Revoked", "Activate again", SecureSessionFeatureOutput.SecureSessionServerError.values().first()),
      rendered.value.rendering,
    )
    // The entry written above is gone when read through a newly made preferences object.
    assertEquals(null, keystore.createSecurePreferences().preferences.getString("session", null))
    // The wipe logged no error.
    assertEquals(emptyList<String>(), errors)
    scope.cancel()
  }

  /**
   * Renders the transport-security session and checks which reader answers move it forward.
   */
  @Test fun aTransportSecuritySessionIsEstablishedOnlyOnItsInitializeSuccessThenEndsWhenTheReaderSaysInvalid() = runBlocking {
    val toRemote = remote.eventRelay.test()
    // The remote create comes first so the initialize message reaches toRemote.
    messenger.route(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateBleFeatures))).test()
    shadowOf(Looper.getMainLooper()).idle()
    val session = TransportSecuritySecureSessionWorkflow(
      CardreaderMessenger(reader, messenger), StateLogger(null, "TransportSecuritySecureSessionWorkflow", reader.cardreaderIdentifier, 1),
    )
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(session, scope, MutableStateFlow(Unit)) {}
    // Before any answer the session is connecting, with false.
    assertEquals(ConnectingSessionState(false), rendered.value.rendering)
    // The feature's initialization goes to the reader.
    val initialize = CardReadEvent(reader, TransportSecurityFeatureMessage.InitializeTransportSecurityFeature)
    // Waits until the initialize has gone to the reader.
    withTimeout(5_000) { while (initialize !in toRemote.values()) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    // Neither a success for another message nor the session's word moves it on before its initialize succeeds.
    messenger.dispatch(CardReadEvent(reader, TransportSecurityFeatureOutput.TransportSecurityResult(StsFeatureResult.SUCCESS, TransportSecurityFeatureMessage.EstablishSession)))
    // Both outputs are dispatched before one idle.
    messenger.dispatch(CardReadEvent(reader, TransportSecurityFeatureOutput.OnSessionValid))
    shadowOf(Looper.getMainLooper()).idle()
    // delay(100) gives the workflow's coroutines time to act on both outputs before the check that
    // it stayed in ConnectingSessionState(false).
    delay(100)
    assertEquals(ConnectingSessionState(false), rendered.value.rendering)
    // Only a success whose message is the initialize moves it to ConnectingSessionState(true).
    answer({ rendered.value.rendering == ConnectingSessionState(true) },
      TransportSecurityFeatureOutput.TransportSecurityResult(StsFeatureResult.SUCCESS, TransportSecurityFeatureMessage.InitializeTransportSecurityFeature))
    // OnSessionInvalid ends the session, with null.
    answer({ rendered.value.rendering == EndedSessionState(null) }, TransportSecurityFeatureOutput.OnSessionInvalid)
    scope.cancel()
  }

  /** The LCR feature workflow on the hub's reader, with no flag updates. */
  private fun lcrFeature() = LcrFeatureWorkflow(
    CardreaderMessenger(reader, messenger), CreateFeaturesProvider(), lcrSettings(),
    StateLogger(AnalyticsContext(analytics, null, null), "LcrFeatureWorkflow", reader.cardreaderIdentifier, 1),
    lcrInitialization(lcrSettings(), { error("no damage report") }, analytics),
    Workflow.stateless<FeatureCreatorInput, Any?, Any?> {}, checker.features, { error("no flag updates") },
  )

  /**
   * Applies the mapper's actions straight to BackendStarting, with no runtime.
   */
  @Test fun aFailedBackendFailsTheLcrFeatureAndAReadyOneChangesNothing() {
    // BackendWorkflowMapper turns outputs of the backend child into actions of the LCR feature
    // workflow.
    val mapper = BackendWorkflowMapper(lcrFeature())
    val props = LcrFeatureProps(reader.cardreaderIdentifier)
    // ErrorReportAction: state BackendFailed and output LcrFailedResult(BackendFailed).
    val (failed, applied) = mapper(ErrorReportAction).applyTo(props, LcrFeatureState.BackendStarting)
    assertEquals(LcrFeatureState.BackendFailed to LcrFailedResult(LcrFailure.BackendFailed), failed to applied.output?.value)
    // ReadyAction leaves BackendStarting as it is and emits nothing.
    val (same, none) = mapper(ReadyAction).applyTo(props, LcrFeatureState.BackendStarting)
    assertEquals(LcrFeatureState.BackendStarting to null, same to none.output)
  }

  /**
   * Renders the LCR feature workflow and follows its feature creation through the hub.
   */
  @Test fun lcrFeaturesAreCreatedOnTheRemoteThenTheLcrFeatureWaitsOnItsBackend() = runBlocking {
    val toRemote = remote.eventRelay.test()
    val lcr = lcrFeature()
    val states = RenderedStates()
    val scope = CoroutineScope(coroutineContext + Job())
    // States the workflow renders are recorded through the interceptor.
    renderWorkflowIn(lcr, scope, MutableStateFlow(LcrFeatureProps(reader.cardreaderIdentifier)), interceptors = listOf(states)) {}
    // Once it listens to the reader, the LCR feature asks the hub for its backend's features, which go to the remote.
    withTimeout(5_000) { while (toRemote.values().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    // The only event sent so far is CreateInternalFeatures.Default for this reader.
    assertEquals(listOf(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateInternalFeatures.Default)), toRemote.values())
    // Up to here the feature has rendered CreatingFeatures and no other LcrFeatureState; distinct
    // drops repeats.
    assertEquals(listOf<Any?>(LcrFeatureState.CreatingFeatures), states.since().filterIsInstance<LcrFeatureState>().distinct())
    // The reader's word that its features are made moves it on to its backend child.
    messenger.dispatch(CardReadEvent(reader, LifecycleOutput.CreatedFeatures))
    // The CreatedFeatures output is delivered by this idle.
    shadowOf(Looper.getMainLooper()).idle()
    // Waits for the backend child's turn.
    states.await(LcrFeatureState.WaitingForChildFeatures)
    scope.cancel()
  }

  /** A secure session child standing in for the reader's session with Square: it renders what [session] holds. */
  private class SessionStandIn(val session: MutableStateFlow<SecureSessionReadiness>) :
    StatefulWorkflow<Unit, SecureSessionReadiness, Nothing, SecureSessionReadiness>(), SecureSessionWorkflow {
    /**
     * The first state is whatever the flow holds when the child starts; snapshots are neither
     * saved nor read.
     */
    override fun initialState(props: Unit, snapshot: com.squareup.workflow1.Snapshot?) = session.value
    override fun snapshotState(state: SecureSessionReadiness) = null
    override fun render(renderProps: Unit, renderState: SecureSessionReadiness, context: RenderContext<Unit, SecureSessionReadiness, Nothing>): SecureSessionReadiness {
      // Each value the flow emits replaces the state, and the rendering is the state itself, so
      // assigning session.value changes what the parent reads on its next render.
      context.runningWorker(session.asWorker()) { action("session") { state = it } }
      return renderState
    }
  }

  /**
   * Builds reader readiness from real firmware, secure-session, revocation and stale-dip children,
   * then moves the secure session from connecting to offline and lets the store-and-forward
   * session run out.
   */
  @Test fun aReaderIsReadyOnceItsFirmwareIsCheckedAndTakesOfflinePaymentsWhileItsStoreAndForwardSessionLasts() = runBlocking {
    val cardreader = CardreaderMessenger(reader, messenger)
    val log = StateLogger(AnalyticsContext(analytics, null, null), "ReaderReadinessWorkflow", reader.cardreaderIdentifier, 1)
    val comms = CardReaderFeatureOutput.OnCommsVersionAcquired(CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, 1, 1, 1)
    // The server answers every asset request with an empty asset list through answering. onFailed
    // throws, so any failed firmware step fails the test.
    val firmware = FirmwareUpdateWorkflow(
      cardreader, { AssetUpdateResponse(emptyList(), null).let { ApiCall(answering(it, SuccessNotification(it))) } }, AssetUploadProgress(ProgressReporter()), comms,
      object : FirmwareUpdateLogger {
        override fun onRendered(state: ManifestSendState) {}
        override fun onFwupResult() {}
        override fun onLoggingStarted(state: ManifestSendState) {}
        override fun onFailed(state: FirmwareUpdateFailed) = error("failed: $state")
      }, object : Clock {}, { },
    )
    val keystore = SecureSessionKeystoreFactory(RuntimeEnvironment.getApplication(), object : MetronLogger {
      override fun log(logMessage: LogMessage) {}
      override fun reportWithMessage(error: Throwable, team: com.squareup.owners.Team, message: String) {}
    })
    // Reader capabilities for an R12 with a standard secure session; the flag values are passed as
    // they stand.
    val features = ReaderFeatures(
      CardreaderType.R12, SecureSessionType.Standard, true, true, true, true, true, false, false, false, false, false, true, false, true,
    )
    // The secure-session child renders this flow, and the test assigns it to move the session
    // along.
    val session = MutableStateFlow<SecureSessionReadiness>(ConnectingSessionState(true))
    // Milliseconds since the epoch, read by the clock below. It is raised by 1 before the expiry
    // answer, so the clock reads a different instant there.
    var now = 1_000_000L
    val clock = object : CurrentTime {
      override fun now(): Instant = Instant.ofEpochMilli(now)
      // clock() throws, so the workflow may only call now().
      override fun clock() = error("clock read")
    }
    // Every account feature reads true.
    val account = object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(true) }
    // Store-and-forward settings are on. The child, the reader features, the clock and the account
    // features all feed this readiness.
    val secureSession = SecureSessionReadinessWorkflow(cardreader, SessionStandIn(session), features, StoreAndForwardSettings(true), clock, account)
    // The tamper readiness flag comes from a database-backed flags client built by merchantFlags.
    val workflow = ReaderReadinessWorkflow(
      firmware, secureSession, SecureSessionRevocationWorkflow(cardreader, log, keystore),
      StaleDipWorkflow(cardreader, false, log, RenderStateFlow()), features, log, merchantFlags(TamperedReadinessFeature.INSTANCE),
    )
    val scope = CoroutineScope(coroutineContext + Job())
    // Props: an R12 with no tamper message.
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(ReaderReadinessProps(CardreaderType.R12, NoTamperMessage))) {}
    fun rendering() = renderings.value.rendering as ReaderReadinessRendering
    // Connecting to Square, the reader waits on its session while its firmware is checked.
    assertEquals(ReadinessWrapper(ConnectingSessionState(true)), rendering().readiness)
    // A successful initialize of the firmware-update feature.
    val initialized = FirmwareUpdateResult(FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success, FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature)
    // Initialize success plus a reported country of US gives fwupState FirmwareCountryInfo(null,
    // US).
    answer({ rendering().fwupState == FirmwareCountryInfo(null, CountryCode.US) }, initialized, OnFirmwareUpdateTmsCountryChanges("US"))
    // The manifest plus the K21 version info, through the server's empty answer, leads to
    // NoUpdateAvailable.
    answer({ rendering().fwupState is NoUpdateAvailable }, ReceivedManifest(listOf(1, 2), false, 0),
      OnVersionInfo(listOf(FirmwareAssetInfo(FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21, "4.1"))))
    // Offline, with ten minutes of store-and-forward session left on the reader, it takes payments to store.
    session.value = ReaderOffline(null)
    // Readiness turns ReaderConnected once the reader reports its expiration time.
    answer({ rendering().readiness is ReaderConnected }, SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime(600))
    // The full rendering: EMV store-and-forward ready, no update for version 4.1 in US, offline
    // store-and-forward.
    assertEquals(ReaderReadinessRendering(EmvStoreAndForwardReady(null), NoUpdateAvailable("4.1", CountryCode.US), OfflineStoreAndForward(null)), rendering())
    // Once the reader says its session has run out, it is unavailable with the session expired.
    now += 1
    // An expiration time of 0 takes it out of ReaderConnected.
    answer({ rendering().readiness !is ReaderConnected }, SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime(0))
    // Offline with no session time left, the reader renders OfflineSessionExpired.
    assertEquals(ReadinessWrapper(OfflineSessionExpired.INSTANCE), rendering().readiness)
    scope.cancel()
  }

  /** A flags client bootstrapped for a logged-in merchant with nothing stored: the LCR flags read their defaults. */
  private fun merchantFlags(vararg more: FeatureFlag3): RealFeatureFlagsClient {
    // Robolectric's application supplies the database, its path and the shared preferences below.
    val app = RuntimeEnvironment.getApplication()
    // The LCR flags plus any extra ones; more is how the readiness test adds
    // TamperedReadinessFeature.
    val lcrFlags = setOf<FeatureFlag3>(CardReaderFlags.ENABLE_READER_INIT_TIMEOUT_CPM_ERROR, CardReaderInitTimeoutFlag, LoggingModule) + more
    // A SQLDelight Android driver on the database lcr.db; the analytics below point at the same
    // file through getDatabasePath.
    val queries = FeatureFlagsQueries(AndroidSqliteDriver(FeatureFlagsSchema, app, "lcr.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf())), FlagsAdapter())
    // Trampoline schedulers run Rx work on the calling thread; database coroutines use
    // Dispatchers.IO.
    val io = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
    // Stored flags are read with the system UTC clock and a Gson-backed JSON parser.
    val stored = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(org.threeten.bp.Clock.systemUTC(), JsonFlagsParser(Gson(), null)), io)
    // No realm flags, and a fetcher that returns an empty flow, so flag values come only from
    // storage and defaults.
    val orchestrator = RealFeatureFlagsOrchestrator(RealmFlagsPersistence(emptyFlow()), ListStateHolder(), stored, Dispatchers.Default,
      RealFeatureFlagsPersistenceCleanupTasks(lcrFlags.toList(), io, queries, 30), DatabaseAnalytics(ChannelFlowHolder(), Provider { app.getDatabasePath("lcr.db") }, io, queries),
      EmptyMapState.INSTANCE, object : LatestFlagsLoadScheduler, FlagsFetcher { override fun fetchFlags(tokenState: FlagLookupTarget) = emptyFlow<List<FeatureFlagVariation>>() })
    // The client knows exactly lcrFlags, with pre-bootstrap values kept in the lcr shared
    // preferences.
    val client = RealFeatureFlagsClient(lcrFlags, orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()),
      SharedPrefsBackedPreBootstrapFlagValueProvider(orchestrator, app.getSharedPreferences("lcr", Context.MODE_PRIVATE), ActionConsumer(), lcrFlags), emptySet(), FeatureFlagLogger.NO_OP)
    // Both objects are registered in the scope before any values are applied.
    ScopeContext("lcr", null, emptyMap()).apply { register(orchestrator); register(client) }
    // Applies values for a logged-in target; with nothing stored, the LCR flags read their
    // defaults.
    orchestrator.applyFlagValues(LoggedInTokensTarget("D1", OAuth(SessionToken("s"), null), "M1", null, null))
    return client
  }

  /** The reader's settings as the LCR workflows read them. */
  private fun lcrSettings(lcrFlags: Map<String, Boolean> = emptyMap(), lcrFlagsFirst: Boolean = false) = object : ParameterList {
    // Both maps are always empty.
    override fun firstMap() = emptyMap<String, Boolean>(); override fun secondMap() = emptyMap<String, Boolean>()
    // The LCR flags are whatever the test passes in; the reader's own flags are always empty.
    override fun getLcrFeatureFlags() = { lcrFlags }; override fun getReaderFeatureFlags() = { emptyMap<String, Boolean>() }
    // Fixed values passed as they stand; ECR mode is null.
    override fun getDeviceCode() = 5999; override fun getUseV3AuthSig() = 840; override fun getEcrMode() = null
    // Secure session is on. The session token string reappears as the merchant token in the tamper
    // test's damage report. lcrFlagsFirst decides whether LCR flags are set early.
    override fun getUseSecureSession() = true; override fun getSessionToken() = "token"; override fun getSetLcrFeatureFlagsEarly() = lcrFlagsFirst
    override fun getRemoveDipForTamperDetection() = false
  }

  /**
   * Builds the LCR initialization workflow on the hub's reader. Each call also builds a new
   * database-backed flags client through merchantFlags().
   */
  private fun lcrInitialization(settings: ParameterList, damaged: ReportDamagedReaderService, analytics: AnalyticsLogger?) = LcrInitializationWorkflow(
    CardreaderMessenger(reader, messenger), settings, damaged,
    StateLogger(AnalyticsContext(analytics, null, null), "LcrInitializationWorkflow", reader.cardreaderIdentifier, 1),
    object : RenderContext2 {}, false, object : StuckAnalyticsLogger { override fun reportWorkflowStuck(stuckWorkflowAnalytics: com.squareup.cdx.analytics.StuckWorkflowAnalytics) {} },
    merchantFlags(), object : LcrAnalytics {},
  )

  /** Runs the LCR initialization of a TCP reader; each round gives it the reader's answers in [answers] until [until]. */
  private fun initializeLcr(
    until: (List<String>, List<Any>) -> Boolean, vararg answers: ReaderMessage.ReaderOutput,
    damaged: ReportDamagedReaderService = ReportDamagedReaderService { error("no damage report") },
    lcrFlags: Map<String, Boolean> = emptyMap(), lcrFlagsFirst: Boolean = false,
  ) = runBlocking {
    // State names taken from the logger's analytics, in order.
    val states = mutableListOf<String>()
    // Same extraction as in the core-dump test: newState from each single
    // PeripheralAnalyticsEvent, with !! throwing if it is absent.
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
      (args?.singleOrNull() as? PeripheralAnalyticsEvent)?.let { states += Regex("\"newState\":\"(\\w+)").find(it.readerData)!!.groupValues[1] }
    } as AnalyticsLogger
    val workflow = lcrInitialization(lcrSettings(lcrFlags, lcrFlagsFirst), damaged, analytics)
    // Every output the workflow emits; the callers stop once there is one.
    val outputs = mutableListOf<Any>()
    val scope = CoroutineScope(coroutineContext + Job())
    // The props name a virtual reader called front, but the answers go to the hub's reader, the
    // one the workflow's messenger is bound to.
    renderWorkflowIn(workflow, scope, MutableStateFlow(LcrFeatureProps(VirtualReader("front", CardreaderType.R12)))) { outputs += it }
    withTimeout(10_000) {
      // All answers are resent each round in the listed order. An answer sent before the workflow
      // reaches its step comes again on the next round, so the list needs step order only loosely.
      while (!until(states, outputs)) {
        answers.forEach { messenger.dispatch(CardReadEvent(reader, it)) }
        shadowOf(Looper.getMainLooper()).idle()
        delay(20)
      }
    }
    scope.cancel()
    // Returns the states and outputs after the scope is cancelled.
    states to outputs
  }

  /**
   * Comms version 1, 2, 3 differs from the 1, 1, 1 used elsewhere, so the tests can see it passed
   * into SmartReady unchanged.
   */
  private val comms = CardReaderFeatureOutput.OnCommsVersionAcquired(CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, 1, 2, 3)

  /**
   * Runs a full initialization of an R12 with normal tamper status and checks the states and the
   * ready output.
   */
  @Test fun aSmartReaderIsInitializedStepByStepAndReportsItselfReady() {
    // The reader's answers to each step: features up, connected, its serial, firmware and tamper status.
    val (states, outputs) = initializeLcr(
      { _, outputs -> outputs.isNotEmpty() },
      CardReaderFeatureOutput.OnCardReaderFeatureInitialized, comms, CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12),
      SystemFeatureOutput.HardwareSerialNumberReceived("SN-7"), SystemFeatureOutput.FirmwareVersionReceived("5.2"),
      OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusNormal),
    )
    // No flags to set, and an R12 takes the tamper check before it is ready.
    assertEquals(
      listOf("LcrIdleState", "ConnectRpcSuccessEvent", "LcrInitEvent", "LcrInitStepEvent", "WaitingForTamperStatus", "LcrCompletedState"),
      states,
    )
    // The cast throws unless the one output is SmartReady.
    val ready = outputs.single() as SmartReady
    assertEquals(CardreaderType.R12, ready.readerType)
    assertEquals(comms, ready.commsVersion)
    // ReaderProperties pairs the untampered message with the firmware and serial the reader sent.
    assertEquals(ReaderProperties(NoTamperMessage, "5.2", "SN-7"), ready.readerProperties)
  }

  /**
   * Sends the initialization answers up to a reader-ready output of unknown type.
   */
  @Test fun aReaderOfUnknownTypeFailsItsInitialization() {
    val (states, outputs) = initializeLcr(
      { _, outputs -> outputs.isNotEmpty() },
      CardReaderFeatureOutput.OnCardReaderFeatureInitialized, comms,
      CardReaderFeatureOutput.OnReaderReady(CardreaderType.UNKNOWN_OR_NOT_SUPPORTED),
    )
    // Failure follows the connect event directly, before any init step.
    assertEquals(listOf("LcrIdleState", "ConnectRpcSuccessEvent", "LcrFailedState"), states)
    // The failure is the only output.
    assertEquals(listOf<Any>(LcrFailedAction(LcrFailure.UnknownReaderType)), outputs)
  }

  /** A server call that answers [answer] when awaited (the only way the workflows here call it), or [outcome] with its backoff. */
  private fun <T : Any> answering(answer: T, outcome: StandardSuccessOrFailure<T>? = null) = object : MoshiInstance<T> {
    // The predicate is ignored; the answer is always returned as a success.
    override suspend fun awaitReceivedResponse(predicate: (T) -> Boolean) = SuccessResponse(answer)
    // Every blocking and Rx entry point throws, so only the two suspending calls may be used.
    override fun blocking(predicate: (T) -> Boolean) = error("blocking call")
    override fun blockingSuccessOrFailure(predicate: (T) -> Boolean) = error("blocking call")
    override fun receivedResponse(predicate: (T) -> Boolean) = error("rx call")
    override fun successOrFailure(predicate: (T) -> Boolean) = error("rx call")
    // Without an outcome, awaitSuccessOrFailure throws.
    override suspend fun awaitSuccessOrFailure(predicate: (T) -> Boolean) = outcome ?: error("other call")
  }

  /**
   * Runs the initialization of an R12 whose tamper status is tampered, with a damage-report server
   * that records requests.
   */
  @Test fun aTamperedReaderIsReportedAndShowsTheServersWordsWhenReady() {
    val reports = mutableListOf<ReportDamagedReaderRequest>()
    val answer = ReportDamagedReaderResponse(
      com.squareup.protos.client.Status("Reader damaged", "Contact support", false, null, null), "https://example.com/warranty",
    )
    // Answers any awaited call with the response above.
    val server = answering(answer)
    // The tamper data follows the tampered status in the same round of answers.
    val (states, outputs) = initializeLcr(
      { _, outputs -> outputs.isNotEmpty() },
      CardReaderFeatureOutput.OnCardReaderFeatureInitialized, comms, CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12),
      SystemFeatureOutput.HardwareSerialNumberReceived("SN-9"), SystemFeatureOutput.FirmwareVersionReceived("5.3"),
      OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusTampered), OnTamperData(listOf<Byte>(4, 5, 6)),
      damaged = ReportDamagedReaderService { request ->
        reports += request
        // Each request is recorded, then answered through answering with the response above.
        object : unnamed.ApiCall<ReportDamagedReaderResponse>(server) {}
      },
    )
    // A tampered status asks for the tamper data, which goes to the server before the reader is ready.
    assertEquals(listOf("TamperStatusReceived", "LcrFlowStepEvent", "LcrCompletedState"), states.takeLast(3))
    // Exactly one damage report was sent.
    val report = reports.single()
    // The bytes 4, 5, 6 of OnTamperData go into the request unchanged.
    assertEquals(listOf<Byte>(4, 5, 6), report.tamper_data_message_bytes.toByteArray().toList())
    assertEquals(ReaderType.R12, report.reader_type)
    // The merchant token is the session token from lcrSettings.
    assertEquals("token", report.merchant_token)
    val properties = (outputs.single() as SmartReady).readerProperties
    // The tamper message takes the status's two strings and the response's URL string.
    assertEquals(TamperedWithServerStrings("Reader damaged", "Contact support", "https://example.com/warranty"), properties.tamperMessage)
  }

  /**
   * Initializes with one LCR flag to be set early and checks where the flag steps fall.
   */
  @Test fun lcrFlagsSetFirstAreAcceptedBeforeTheConnectionAndOnlyTheReadersFlagsFollow() {
    // LcrFeatureFlagsSuccess and FeatureFlagsSuccess answer the two flag steps.
    val (states, outputs) = initializeLcr(
      { _, outputs -> outputs.isNotEmpty() },
      CardReaderFeatureOutput.OnCardReaderFeatureInitialized, CardReaderFeatureOutput.LcrFeatureFlagsSuccess, comms,
      CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12), SystemFeatureOutput.HardwareSerialNumberReceived("SN-8"),
      SystemFeatureOutput.FirmwareVersionReceived("5.2"), SystemFeatureOutput.FeatureFlagsSuccess,
      OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusNormal),
      lcrFlags = mapOf("tap" to true), lcrFlagsFirst = true,
    )
    // The LCR flags wait for their answer before the connection; with flags set, the reader's come after its firmware.
    assertEquals(
      listOf("LcrIdleState", "LcrRetryState", "ConnectRpcSuccessEvent", "LcrInitEvent", "LcrInitStepEvent", "SetReaderFeatureFlags",
        "WaitingForTamperStatus", "LcrCompletedState"),
      states,
    )
    // The serial answer reaches the ready output.
    assertEquals("SN-8", (outputs.single() as SmartReady).readerProperties.serialNumber)
  }

  /**
   * Builds a USB backend through a StateMachineConnection, lets it initialize, then checks a
   * report write and a disconnect.
   */
  @Test fun usbReadersBackendCarriesItsReportsOnceInitializedAndStopsOnAReportedError() = runBlocking {
    // A USB reader on connection id 4 with a device-path identifier.
    val usb = CardreaderConnectionId(4, DefaultReader("/dev/bus/usb/001/002"))
    // Unlimited capacity, so send never suspends the collector inside connect.
    val written = Channel<ByteArray>(Channel.UNLIMITED)
    // The reader's HID connection: what the backend writes to it is recorded.
    val hid = object : UsbHidStateMachine {
      // connect copies every outgoing report into written and emits no HidRequest.
      override fun connect(outReports: Flow<ByteArray>?): Flow<HidRequest> = flow { outReports?.collect { written.send(it) } }
    }
    // Every flag read through this client is true.
    val disconnectOnErrors = object : Clock2 { override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ true }, { }, flowOf(true)) }
    // The state machine, flag store and payload are set before the connection builds the backend.
    val connection = StateMachineConnection().apply { stateMachine = hid; store = FeatureFlagStore(null); payload = disconnectOnErrors }
    // The cast throws if the connection builds another backend type.
    val backend = connection.createCardReader(CardreaderMessenger(usb, messenger), usb, null, null) as UsbBackendWorkflow
    assertEquals(Lifecycle.CreateFeatures.CreateUsbFeatures, backend.createFeatures())
    val states = RenderedStates()
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(backend, scope, MutableStateFlow(Unit), interceptors = listOf(states)) {}
    states.await(InitializingBackend)
    // The worker subscribes to the hub's responses, asking the backend to initialize.
    withTimeout(5_000) { while (!messenger.relay.hasObservers()) delay(5) }
    // Dispatches one output for the USB connection and drains the main looper.
    fun fromReader(output: ReaderMessage.ReaderOutput) {
      messenger.dispatch(CardReadEvent(usb, output))
      shadowOf(Looper.getMainLooper()).idle()
    }
    fromReader(UsbBackendOutput.OnUsbBackendInitialized)
    states.await(BackendInitialized)
    // delay(100) lets the initialized backend's coroutines start before the write is dispatched.
    delay(100)
    // The first report the HID side receives is the one the reader asked to write.
    fromReader(UsbBackendOutput.WriteToHidReport(byteArrayOf(5, 1, 2)))
    assertArrayEquals(byteArrayOf(5, 1, 2), withTimeout(5_000) { written.receive() })
    // With the flags above all true, this report error disconnects the backend.
    fromReader(CardReaderFeatureOutput.OnReportError(2, "fatal"))
    states.await(BackendDisconnected)
    scope.cancel()
  }

  /** The hub's reader with its features on the remote; every flag [flags]; the network monitor. */
  private fun remoteReaderOnline(flags: Boolean): Pair<Clock2, RealConnectivityMonitor> {
    // Routes the remote create. If a test calls this twice, the second create is refused as a
    // duplicate, as the first test shows, and the first features remain.
    messenger.route(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateBleFeatures))).test()
    shadowOf(Looper.getMainLooper()).idle()
    val app = RuntimeEnvironment.getApplication()
    // flowFor returns, for every key, a flow holding the flags value.
    val client = object : Clock2 { override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ flags }, { }, flowOf(flags)) }
    // The monitor uses the app's ConnectivityManager, no resumed activity and the Unconfined
    // dispatcher; tests set its internetStateFlow directly.
    return client to RealConnectivityMonitor(app, app.getSystemService(ConnectivityManager::class.java), {}, client,
      object : ActivityScopeHolder { override val resumedActivityFlow = MutableStateFlow(java.util.Optional.empty<android.app.Activity>()) },
      Dispatchers.Unconfined)
  }

  /** A standard secure session on the reader, its server calls answered by [outcome] (one payload recorded per call). */
  private fun standardSession(outcome: StandardSuccessOrFailure<ByteArray>, payloads: MutableList<List<Byte>>): Triple<StandardSecureSessionWorkflow, RelayHolder, RealConnectivityMonitor> {
    // The application supplies the sessions preferences below.
    val app = RuntimeEnvironment.getApplication()
    // The session runs with every flag off.
    val (flagsOff, monitor) = remoteReaderOnline(false)
    val server = object : StateMachineBase {
      // Records each payload and answers it with outcome through answering.
      override fun validateSession(payload: ByteArray) = ApiCall(answering(byteArrayOf(), outcome)).also { payloads += payload.toList() }
    }
    // Every BLE event log call returns null.
    val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BleEventLogger::class.java)) { _, _, _ -> null } as BleEventLogger
    // The tests push retry requests into this holder's relay.
    val retries = RelayHolder()
    // Offline mode is unsupported, the attested-key signer provider throws if asked, flags are off
    // and sessions are kept in the sessions preferences.
    val workflow = StandardSecureSessionWorkflow(
      CardreaderMessenger(reader, messenger), server, retries, StateLogger(null, "StandardSecureSessionWorkflow", reader.cardreaderIdentifier, 1),
      logger, object : SecureSessionFactory {}, monitor, OfflineModeUnsupported(), true, Dispatchers.Unconfined,
      javax.inject.Provider<AttestedKeySigner> { error("not signed: attested keys off") }, flagsOff, object : TimeoutPolicy {},
      PreferencesStore(app.getSharedPreferences("sessions", Context.MODE_PRIVATE)),
    )
    return Triple(workflow, retries, monitor)
  }

  /**
   * Runs a standard secure session from connecting through a server round trip to valid, then
   * toggles the network.
   */
  @Test fun aStandardSecureSessionCarriesTheReadersMessagesToSquareUntilValidThenGoesOfflineWithTheNetwork() = runBlocking {
    val toRemote = remote.eventRelay.test()
    val payloads = mutableListOf<List<Byte>>()
    // The server accepts and sends back the bytes 7, 8.
    val (workflow, _, monitor) = standardSession(SuccessNotification(byteArrayOf(7, 8)), payloads)
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(workflow, scope, MutableStateFlow(Unit)) {}
    // Before any answer the session renders connecting, with false.
    assertEquals(ConnectingSessionState(false), rendered.value.rendering)
    // Rendered first, it asks the reader to start a session, without offline mode as this build's monitor says.
    val initialize = CardReadEvent(reader, SecureSessionFeatureMessage.InitializeSecureSessionFeature(SecureSessionOfflineMode.NONE))
    // Waits until the initialize has gone to the reader.
    withTimeout(5_000) { while (initialize !in toRemote.values()) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    val initialized = SecureSessionFeatureOutput.SecureSessionResult(
      SecureSessionFeatureOutput.SecureSessionFeatureResult.Success, SecureSessionFeatureMessage.RetrySecureSession)
    // A success result for RetrySecureSession moves it to ConnectingSessionState(true).
    answer({ rendered.value.rendering == ConnectingSessionState(true) }, initialized)
    // The reader's message goes to Square; Square's answer goes back to the reader.
    val answered = CardReadEvent(reader, SecureSessionFeatureMessage.ProcessServerMessage(listOf(7, 8)))
    // The reader's bytes 1, 2 go to the server, and the server's 7, 8 come back to the reader as
    // ProcessServerMessage.
    answer({ answered in toRemote.values() }, SecureSessionFeatureOutput.OnSecureSessionSendToServer(listOf(1, 2)))
    assertEquals(listOf<Byte>(1, 2), payloads.first())
    // OnSecureSessionValid makes it render ReaderOfflineAlert(null) while connected.
    answer({ rendered.value.rendering == ReaderOfflineAlert(null) }, SecureSessionFeatureOutput.OnSecureSessionValid(5, 0, 0))
    // A ready session that loses the network is offline, and ready again when it is back.
    monitor.internetStateFlow.value = InternetState.NOT_CONNECTED
    // The new network state is picked up without any reader answer.
    withTimeout(5_000) { while (rendered.value.rendering != ReaderOffline(null)) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    monitor.internetStateFlow.value = InternetState.CONNECTED
    withTimeout(5_000) { while (rendered.value.rendering != ReaderOfflineAlert(null)) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    scope.cancel()
  }

  /**
   * Runs a standard secure session whose server call fails, then sends retries for two readers.
   */
  @Test fun aStandardSecureSessionSquareRefusesWaitsForTheNetworkUntilARetryForItsReaderAsksTheReaderAgain() = runBlocking {
    val toRemote = remote.eventRelay.test()
    // Every server call fails with HTTP status 400.
    val (workflow, retries, _) = standardSession(FailureNotification(HttpFailure(null, 400)), mutableListOf())
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(workflow, scope, MutableStateFlow(Unit)) {}
    answer({ rendered.value.rendering == ConnectingSessionState(true) }, SecureSessionFeatureOutput.SecureSessionResult(
      SecureSessionFeatureOutput.SecureSessionFeatureResult.Success, SecureSessionFeatureMessage.RetrySecureSession))
    // The failed call leaves the session in NetworkFailureState.
    answer({ rendered.value.rendering == NetworkFailureState }, SecureSessionFeatureOutput.OnSecureSessionSendToServer(listOf(1)))
    shadowOf(Looper.getMainLooper()).idle()
    // The reader is told of the server error.
    assertTrue(CardReadEvent(reader, SecureSessionFeatureMessage.NotifySecureSessionServerError) in toRemote.values())
    // A retry for another reader changes nothing; one for this reader asks the reader again.
    retries.relay.accept(SingleReader(AudioCardreaderIdentifier("Other Reader")))
    // A retry for another reader changes nothing.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(NetworkFailureState, rendered.value.rendering)
    // A retry for this reader asks the reader again.
    retries.relay.accept(SingleReader(reader.cardreaderIdentifier))
    val retry = CardReadEvent(reader, SecureSessionFeatureMessage.RetrySecureSession)
    withTimeout(5_000) { while (retry !in toRemote.values()) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    // Once the retry has gone out, the session is back to connecting with true.
    assertEquals(ConnectingSessionState(true), rendered.value.rendering)
    scope.cancel()
  }

  /**
   * The reader's ECR backend as its factory builds it, run in [scope]: once the reader is ready its NFC comm
   * workflow runs, asked by the reader for a card that is then tapped. What went to the reader, the states
   * rendered and the card, once the reader is told the card was detected.
   */
  private suspend fun ecrCardTapped(scope: CoroutineScope): Triple<io.reactivex.observers.TestObserver<*>, RenderedStates, TestCard> {
    // Subscribed before the create, so every event to the reader is recorded.
    val toRemote = remote.eventRelay.test()
    messenger.route(CardReadEvent(reader, Lifecycle.CreateFeatures.CreateRemoteFeatures(Lifecycle.CreateFeatures.CreateBleFeatures))).test()
    shadowOf(Looper.getMainLooper()).idle()
    // CommandQueue supplies tags through its tags relay; the test pushes the tapped card's tag
    // into it.
    val detector = CommandQueue()
    val dependencies = NfcDependenciesProvider(ProviderPair2(dagger.internal.Factory { object : IsoDepProviderHolder {} }, Provider { detector }))
    // The factory builds the backend on the hub's reader with no audio bytes and a feature-flag
    // store without analytics.
    val backend = NfcEcrWorkflowFactory(dependencies, object : EcrAudioPlayer { override fun getAudioBytes(resource: EcrAudioPlayer.AudioResource) = null },
      FeatureFlagStore(AnalyticsContext(null, null, null))).createCardReader(CardreaderMessenger(reader, messenger), reader, null, null)
    val states = RenderedStates()
    renderWorkflowIn(backend, scope, MutableStateFlow(Unit), interceptors = listOf(states)) {}
    states.await(EcrWaitingForReader)
    // OnReaderReady moves the backend to Idle.
    answer({ Idle in states.since() }, CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12))
    // DetectCard makes it wait for a tag.
    answer({ WaitingForTag in states.since() }, EcrFeatureOutput.DetectCard)
    val card = TestCard()
    // The tag produced by tapping this card is the one handed to the detector.
    val tag = card.tap()
    // The tag is pushed again each round until the reader is told a card was detected.
    withTimeout(5_000) { while (!toRemote.sent(EcrFeatureMessage.SendCardDetected)) { detector.tags.accept(tag); shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
    // The caller gets the observer, the recorded states and the card to remove.
    return Triple(toRemote, states, card)
  }

  /** Whether [message] went to the reader. */
  private fun io.reactivex.observers.TestObserver<*>.sent(message: EcrFeatureMessage) = values().any { (it as? CardReadEvent)?.message == message }

  /**
   * Command bytes the ECR tests send as the reader's command APDU, parsed from hex once per test
   * instance.
   */
  private val selectPpse = Hex.decode("00A404000E325041592E5359532E444446303100")

  /**
   * Carries one command to the tapped card and its answer back, then follows the card's removal.
   */
  @Test fun anEcrNfcExchangeCarriesTheReadersApduToTheTappedCardAndItsAnswerBackUntilTheCardLeaves() = runBlocking {
    val scope = CoroutineScope(coroutineContext + Job())
    val (toRemote, states, card) = ecrCardTapped(scope)
    // The reader's command goes to the card and the card's answer back to the reader.
    fun answered() = toRemote.values().firstNotNullOfOrNull { (it as? CardReadEvent)?.message as? EcrFeatureMessage.SendResponseApdu }
    // The command is resent until a SendResponseApdu appears among the events to the reader.
    answer({ answered() != null }, EcrFeatureOutput.SendCommandApdu(selectPpse))
    // The last two bytes of the answer, hex-encoded, must read 9000.
    assertEquals("9000", Hex.encode(answered()!!.apduData).takeLast(4))
    // Asked to remove the card, the workflow waits for it to leave, then tells the reader.
    answer({ states.since().any { it is WaitingForCardRemoval } }, EcrFeatureOutput.RemoveCard)
    // Before the card leaves, no removal is reported.
    assertFalse(toRemote.sent(EcrFeatureMessage.SendCardRemoved))
    card.remove()
    // With no outputs, answer only idles and waits until the removal has gone to the reader.
    answer({ toRemote.sent(EcrFeatureMessage.SendCardRemoved) })
    states.await(Idle)
    scope.cancel()
  }

  /**
   * Removes the card before any command, then deactivates it.
   */
  @Test fun aCardThatLeavesBeforeTheReadersCommandIsACardErrorThenTheReaderDeactivatesIt() = runBlocking {
    val scope = CoroutineScope(coroutineContext + Job())
    val (toRemote, states, card) = ecrCardTapped(scope)
    card.remove()
    // A command to a card that has left is answered with SendCardError.
    answer({ toRemote.sent(EcrFeatureMessage.SendCardError) }, EcrFeatureOutput.SendCommandApdu(selectPpse))
    // DeactivateCard is answered with SendCardDeactivated.
    answer({ toRemote.sent(EcrFeatureMessage.SendCardDeactivated) }, EcrFeatureOutput.DeactivateCard)
    // The workflow ends back in Idle.
    states.await(Idle)
    scope.cancel()
  }

  /** The store-and-forward secure session on the hub's reader (offline card payments [offlineCards]; flags on). */
  private fun storeAndForwardSession(offlineCards: Boolean): RealStoreAndForwardSecureSessionWorkflow {
    val app = RuntimeEnvironment.getApplication()
    // Every flag is on; the monitor is passed into the workflow.
    val (flagsOn, monitor) = remoteReaderOnline(true)
    // Delegates everything to OfflineModeUnsupported except whether offline card payments are
    // enabled.
    val settings = object : OfflineModeMonitor by OfflineModeUnsupported() { override fun areOfflineCardPaymentsEnabled() = offlineCards }
    // The time is always 0, and any expiry wait ends at once with SessionTimeout.
    val timer = object : SessionTimer {
      override fun currentTimeMillis() = 0L
      override suspend fun awaitExpiry(secureSessionId: String) = SessionTimeout
    }
    // Any PosBuild method throws with its name, so the steps tested here must not read the build.
    val build = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PosBuild::class.java)) { _, m, _ -> error("build read: ${m.name}") } as PosBuild
    return RealStoreAndForwardSecureSessionWorkflow(CardreaderMessenger(reader, messenger), settings,
      Provider { PreferencesStore(app.getSharedPreferences("sessions", Context.MODE_PRIVATE)) }, monitor, timer, build, flagsOn)
  }

  /** A store-and-forward session step applied to [state] (the steps set the session mode, another version's state). */
  @Suppress("UNCHECKED_CAST")
  private fun sessionStep(action: Any, state: Any?): Any? =
    (action as WorkflowAction<Any?, Any?, Any?>).applyTo(ReaderOffline(null), state).first.also { shadowOf(Looper.getMainLooper()).idle() }

  /**
   * Applies the connectivity renderer to network and offline-mode histories and checks both the
   * new mode and the modes sent to the reader.
   */
  @Test fun aStoreAndForwardSessionTellsTheReaderItsOfflineModeAsTheNetworkComesAndGoes() {
    val toRemote = remote.eventRelay.test()
    // The modes of every SetSecureSessionOfflineMode sent, in order.
    fun modesSent() = toRemote.values().map { (it as CardReadEvent).message }.filterIsInstance<SetSecureSessionOfflineMode>().map { it.mode }
    // The network history goes from not connected to connected; the offline-mode history is null
    // then false.
    val back = InternetStateHistory(InternetState.NOT_CONNECTED, InternetState.CONNECTED) to OfflineModeStateHistory(null, false)
    // Back online, offline payments are supported where offline card payments are on, else not at all.
    assertEquals(SupportedMode(null), sessionStep(ConnectivityRenderer(storeAndForwardSession(true))(back), NotSupported))
    // With offline cards off, the result is NotSupported even from SupportedMode.
    assertEquals(NotSupported, sessionStep(ConnectivityRenderer(storeAndForwardSession(false))(back), SupportedMode(null)))
    val workflow = storeAndForwardSession(true)
    // Gone offline, the reader is told of the unplanned outage and the mode is kept.
    val gone = InternetStateHistory(InternetState.CONNECTED, InternetState.NOT_CONNECTED) to OfflineModeStateHistory(null, false)
    // The network lost, the mode stays SupportedMode.
    assertEquals(SupportedMode(null), sessionStep(ConnectivityRenderer(workflow)(gone), SupportedMode(null)))
    // Online with the app turned to offline mode: an unplanned offline session.
    val offlineMode = InternetStateHistory(InternetState.CONNECTED, InternetState.CONNECTED) to OfflineModeStateHistory(false, true)
    // Connected both times, with the offline-mode history false then true.
    assertEquals(UnplannedOfflineMode(null), sessionStep(ConnectivityRenderer(workflow)(offlineMode), SupportedMode(null)))
    // One mode for each of the four steps, in order: supported, none, then two unplanned offline.
    assertEquals(
      listOf(SecureSessionOfflineMode.SUPPORTED, SecureSessionOfflineMode.NONE, SecureSessionOfflineMode.UNPLANNED_OFFLINE, SecureSessionOfflineMode.UNPLANNED_OFFLINE),
      modesSent(),
    )
  }

  /**
   * Checks onPropsChanged and the secure-session output handlers of a store-and-forward session.
   */
  @Test fun aStoreAndForwardSessionFollowsItsPropsAndTheReadersAnswers() {
    val workflow = storeAndForwardSession(true)
    // A failure right after connecting changes nothing; an offline request connects again unless offline cards are off.
    assertEquals(NoChange, workflow.onPropsChanged(ConnectingSessionState(false), FatalError.INSTANCE, Disconnected))
    // A failure followed by a connecting request with true connects again.
    assertEquals(ConnectingSession(null), workflow.onPropsChanged(FatalError.INSTANCE, ConnectingSessionState(true), Disconnected))
    assertEquals(OfflineCardDisabled, storeAndForwardSession(false).onPropsChanged(FatalError.INSTANCE, ConnectingSessionState(true), Disconnected))
    // A connecting request with false returns the current Disconnected state.
    assertEquals(Disconnected, workflow.onPropsChanged(FatalError.INSTANCE, ConnectingSessionState(false), Disconnected))
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sessions", Context.MODE_PRIVATE)
    // A cached session for reader-1, to see which answers drop it.
    prefs.edit().putString("reader-1", "cached").commit()
    // The second argument turns self-recovery on.
    val outputs = SecureSessionOutputRenderer(workflow, true)
    fun answer(state: Any?, output: SecureSessionFeatureOutput) = sessionStep(outputs(output), state)
    fun result(result: SecureSessionFeatureOutput.SecureSessionFeatureResult, message: SecureSessionFeatureMessage) =
      SecureSessionFeatureOutput.SecureSessionResult(result, message)
    val cached = ApplyCachedSession("reader-1", byteArrayOf(1))
    // Results are picked by position in the enum, so reordering its entries changes what each case
    // below tests.
    val results = SecureSessionFeatureOutput.SecureSessionFeatureResult.entries
    // Square's refusal resets the session; a cached session the reader can't apply leaves it idle, an empty one as it was.
    assertEquals(unnamed.Reset, answer(SupportedMode(null), result(results[10], cached)))
    // The result at position 1 on a cached session leaves it idle.
    assertEquals(unnamed.Idle, answer(SupportedMode(null), result(results[1], cached)))
    // The same result on an empty cached session returns the state as it was.
    assertEquals(SupportedMode(null), answer(SupportedMode(null), result(results[1], ApplyCachedSession("reader-1", byteArrayOf()))))
    // Neither answer dropped the cache.
    assertTrue(prefs.contains("reader-1"))
    // A failed API call on a cached session drops the reader's cache (self-recovery on).
    assertEquals(unnamed.Idle, answer(NotSupported, result(results[32], cached)))
    // The result at position 32 dropped reader-1's cache.
    assertFalse(prefs.contains("reader-1"))
    // Other failures leave it idle; answers to other messages change nothing.
    assertEquals(unnamed.Idle, answer(NotSupported, result(results[8], cached)))
    // The same result for NotifySecureSessionServerError returns NotSupported unchanged.
    assertEquals(NotSupported, answer(NotSupported, result(results[8], SecureSessionFeatureMessage.NotifySecureSessionServerError)))
    // A valid session turns an unplanned outage into an offline session and keeps a supported one.
    val valid = SecureSessionFeatureOutput.OnSecureSessionValid(5, 0, 0)
    // A valid session turns UnplannedOfflineMode into OfflineMode.
    assertEquals(OfflineMode(null), answer(UnplannedOfflineMode(null), valid))
    assertEquals(SupportedMode(null), answer(SupportedMode(null), valid))
  }

  /**
   * Applies single firmware-update handlers to chosen states with applyTo, without a runtime; the
   * server lambda throws if called.
   */
  @Test fun theFirmwareHandlersStartTheManifestRequestAndCheckAFinishedUpdateAgainOnlyWhenAsked() {
    val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirmwareUpdateLogger::class.java)) { _, _, _ -> null } as FirmwareUpdateLogger
    val workflow = FirmwareUpdateWorkflow(
      CardreaderMessenger(reader, messenger), { error("server call") }, AssetUploadProgress(ProgressReporter()),
      CardReaderFeatureOutput.OnCommsVersionAcquired(CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, 1, 1, 1), logger, object : Clock {}, { },
    )
    // Applies one action to state with an R12 as props and returns the new state.
    fun step(action: FirmwareUpdateAction, state: ManifestSendState) = action.applyTo(FirmwareUpdateProps(CardreaderType.R12), state).first
    val start = RealFirmwareUpdateWorkflowRenderOnReaderResponse(workflow)
    val init = FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
    // Only the feature's successful start asks for the manifest.
    assertEquals(RequestingManifest(null, null), step(start(FirmwareUpdateResult(FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success, init)), FirmwareUpdateIdle))
    // An error on the same initialize returns the same Idle object.
    assertSame(FirmwareUpdateIdle, step(start(FirmwareUpdateResult(FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Error, init)), FirmwareUpdateIdle))
    // A manifest reused by the steps below.
    val manifest = ReceivedManifest(listOf(1, 2), false, 0)
    // While the manifest is asked for, a country the reader reports replaces the known one; the manifest then goes to
    // the server with its own version and that country.
    val asking = step(RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault1(workflow)(OnFirmwareUpdateTmsCountryChanges("CA")), RequestingManifest("4.0", CountryCode.US))
    // The known version 4.0 stays; only the country changes, from US to CA.
    assertEquals(RequestingManifest("4.0", CountryCode.CA), asking)
    assertEquals(SendingManifestToServer(manifest, "4.1", CountryCode.CA),
      step(RealFirmwareUpdateWorkflowRender5(workflow)(ReceivedManifestWithVersion(manifest, "4.1")), asking))
    // A complete update with its manifest kept and recheckFwup true.
    val done = FwupComplete(true, false, "4.1", CountryCode.US, manifest, true)
    // A result sends its manifest again; a finished update starts over only when it asked for a recheck.
    assertEquals(SendingManifestToServer(manifest, "4.1", CountryCode.US), step(RealFirmwareUpdateWorkflowRender1(workflow)(Unit), done))
    // With recheck set, a finished update starts over at RequestingManifest(null, null).
    assertEquals(RequestingManifest(null, null), step(RealFirmwareUpdateWorkflowRender15(workflow)(Unit), done))
    val kept = done.copy(recheckFwup = false)
    // With recheck off, the same object comes back.
    assertSame(kept, step(RealFirmwareUpdateWorkflowRender15(workflow)(Unit), kept))
    // The server's failure fails the update, not blocking, in the failure's words, keeping the manifest.
    val failure = FailureNotification<AssetUpdateResponse>(ServerError(503))
    // The failure handler takes the action's updater and the current state, so it is called inside
    // an action built by workflow.action; the cast assumes state is SendingManifestToServer.
    val failed = step(workflow.action("") { RealFirmwareUpdateWorkflowRender6Action5(failure)(this as RenderBuilder, state as SendingManifestToServer) },
      SendingManifestToServer(manifest, "4.1", CountryCode.US)) as FirmwareUpdateFailed
    // reason is the failure's toString; the version, country and manifest carry over from the
    // sending state.
    assertEquals(listOf(false, failure.toString(), "4.1", CountryCode.US, manifest),
      listOf(failed.serverBlockingUpdate, failed.reason, failed.ptsFirmwareVersion, failed.tmsCountryCode, failed.cachedManifest))
  }

  /**
   * Walks asset results, progress and the reader's answers through an UpdatingFirmware state of
   * two assets.
   */
  @Test fun assetResultsCountProgressAcrossTheAssetsAndEndInARebootWaitAFailureOrARecheck() {
    val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirmwareUpdateLogger::class.java)) { _, _, _ -> null } as FirmwareUpdateLogger
    // 8 bytes in total: data and more are four UTF-8 bytes each.
    val upload = AssetUploadProgress(ProgressReporter()).apply { totalSize = 8 }
    val workflow = FirmwareUpdateWorkflow(
      CardreaderMessenger(reader, messenger), { error("server call") }, upload,
      CardReaderFeatureOutput.OnCommsVersionAcquired(CardReaderFeatureOutput.CommsVersionResult.LATEST_VERSION, 1, 1, 1), logger, object : Clock {}, { },
    )
    fun step(action: FirmwareUpdateAction, state: ManifestSendState) = action.applyTo(FirmwareUpdateProps(CardreaderType.R12), state).first
    val manifest = ReceivedManifest(listOf(1, 2), false, 0)
    // The first asset needs no reboot.
    val first = Asset("data".encodeUtf8(), false, "head".encodeUtf8(), null, Asset.Reboot.NO)
    // The second asset asks for a reboot.
    val second = Asset("more".encodeUtf8(), true, "head".encodeUtf8(), null, Asset.Reboot.YES)
    // assetIndex is set by hand to say which asset is being written.
    val worker = AssetUpdateWorker(listOf(first, second), CardreaderMessenger(reader, messenger)).apply { assetIndex = 0 }
    // The second argument true comes back as serverBlockingUpdate in the failure below.
    val updating = UpdatingFirmware(worker, true, 0, 0, "4.1", CountryCode.US, manifest)
    // Handles upload progress reported by the reader.
    val progress = RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault3(workflow)
    // Handles the asset worker's results.
    val results = RealFirmwareUpdateWorkflowRender8(workflow)
    // Half of the first 4 of 8 bytes is 25 %; once it is written, half of the second counts from past it: 75 %.
    assertEquals(25, (step(progress(UpdateProgress(50)), updating) as UpdatingFirmware).percentage)
    // Success of the first asset with the second still to go returns the same state object.
    assertSame(updating, step(results(AssetUpdateSuccess(first, false, listOf(second))), updating))
    worker.assetIndex = 1
    // Half of the second asset counts after the whole first: (4 + 2) / 8 = 75 %.
    assertEquals(75, (step(progress(UpdateProgress(50)), updating) as UpdatingFirmware).percentage)
    // An asset that needs a reboot ends the upload and waits for the reader; so does one already on it, without asking.
    assertEquals(WaitingForRebootState(emptyList<Any>(), true, true, 0, "4.1", CountryCode.US, manifest),
      step(results(AssetUpdateSuccess(second, true, emptyList())), updating))
    // The reboot result marks the shared upload finished, the flag onStopped reads in the stop
    // test.
    assertTrue(upload.finished)
    val duplicate = AssetUpdateError(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT, listOf(second))
    // A duplicate update to a slot also waits for a reboot, with the second asset still listed and
    // the third flag false.
    assertEquals(WaitingForRebootState(listOf(second), true, false, 0, "4.1", CountryCode.US, manifest), step(results(duplicate), updating))
    // Any other error fails the blocking update in the result's words.
    val failed = step(results(AssetUpdateError(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SEND_DATA, listOf(second))), updating) as FirmwareUpdateFailed
    // reason is the result's enum name; the manifest is kept.
    assertEquals(listOf(true, "CRS_FWUP_RESULT_SEND_DATA", manifest), listOf(failed.serverBlockingUpdate, failed.reason, failed.cachedManifest))
    // All assets written without a reboot: the update finishes and checks again.
    assertEquals(UpdateFinishedState(true, "4.1", CountryCode.US, manifest, true), step(results(AssetUpdateComplete(false)), updating))
    // The reader's failed update fails it too; its success changes nothing.
    val update = FirmwareUpdateFeatureMessage.Update(emptyList(), emptyList(), emptyList())
    // Handles the reader's answer to the Update message.
    val answer = RealFirmwareUpdateWorkflowRenderOnReaderResponseDefault4(workflow)
    assertTrue(step(answer(FirmwareUpdateResult(FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Error, update)), updating) is FirmwareUpdateFailed)
    // A success returns the same state object.
    assertSame(updating, step(answer(FirmwareUpdateResult(FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success, update)), updating))
  }

  /**
   * Applies the USB backend's initialized and report-error handlers directly with applyTo.
   */
  @Test fun theOtherUsbBackendHandlersReportTheBackendReadyOnceInitializedAndFailedOnACommsError() {
    // connect emits nothing and ignores the reports.
    val hid = object : UsbHidStateMachine { override fun connect(outReports: Flow<ByteArray>?): Flow<HidRequest> = emptyFlow() }
    // Any flag read throws, so neither handler may read a flag.
    val noFlags = object : Clock2 { override fun flowFor(flag: FeatureFlagKey) = error("flag read") }
    val backend = UsbBackendWorkflow(CardreaderMessenger(reader, messenger), hid, StateLogger(null, "UsbBackendWorkflow", reader.cardreaderIdentifier, 1), noFlags)
    // applyTo returns the new state and the applied action, whose output is checked.
    val (ready, readyApplied) = UsbInitializedHandler(backend)(UsbBackendOutput.OnUsbBackendInitialized).applyTo(Unit, InitializingBackend)
    assertEquals(BackendInitialized to ReadyAction, ready to readyApplied.output?.value)
    // From BackendInitialized, a report error disconnects and emits ErrorReportAction.
    val (failed, failedApplied) = UsbReportErrorHandler(backend)(CardReaderFeatureOutput.OnReportError(2, "fatal")).applyTo(Unit, BackendInitialized)
    assertEquals(BackendDisconnected to ErrorReportAction, failed to failedApplied.output?.value)
  }

  /**
   * Calls the flag-update handler with two map pairs and checks which flag messages reach the
   * reader.
   */
  @Test fun aFlagUpdateGoesToTheReaderAsItsSystemThenItsLcrFlagsOnlyWhenItCarriesFlags() {
    val toRemote = remote.eventRelay.test()
    // Routes the remote create so the flag messages reach toRemote.
    remoteReaderOnline(false)
    // ApplyFeatureFlags wraps the LCR feature workflow and is called directly with each MapPair.
    val apply = ApplyFeatureFlags(lcrFeature())
    // Only system and LCR flag messages count; other events to the reader are ignored.
    fun flagsSent() = toRemote.values().map { (it as CardReadEvent).message }
      .filter { it is SystemFeatureMessage.SetFeatureFlags || it is CardReaderFeatureMessage.SetLcrFeatureFlags }
    // Both maps empty: nothing goes to the reader.
    apply(MapPair(emptyMap(), emptyMap()))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(emptyList<Any>(), flagsSent())
    // One LCR flag: first SetFeatureFlags with the empty second map, then SetLcrFeatureFlags with
    // the LCR map.
    apply(MapPair(mapOf("lcr_flag" to true), emptyMap()))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(SystemFeatureMessage.SetFeatureFlags(emptyMap()), CardReaderFeatureMessage.SetLcrFeatureFlags(mapOf("lcr_flag" to true))), flagsSent())
  }

  @Test fun anR4PacketDecodeIsDoneOnTheReadersDecodedPacket() = runBlocking {
    // Decodes on the hub's reader with default swipe-reader settings.
    val decode = R4PacketDecodeWorkflow(CardreaderMessenger(reader, messenger), object : SwipeReaderSettings {})
    val states = RenderedStates()
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(decode, scope, MutableStateFlow(Unit), interceptors = listOf(states)) {}
    // Renders AwaitingDecode before the reader answers.
    states.await(AwaitingDecode)
    withTimeout(5_000) { while (!messenger.relay.hasObservers()) delay(5) } // the decode worker subscribes
    // A decoded packet for the hub's reader takes the workflow to Done.
    messenger.dispatch(CardReadEvent(reader, AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet(Unit)))
    shadowOf(Looper.getMainLooper()).idle()
    states.await(Done)
    scope.cancel()
  }
}
