/*
 * Builds a SQLite-backed flags stack with server fetching stubbed out and reads flags through
 * RealFeatureFlagsClient. Tests write variations straight into SqlFeatureFlagsPersistence, then
 * call applyFlagValues with a device or session target to load them. Until that bootstrap, only
 * flags marked FlagWithReasons can be read, and those come from the pre-bootstrap shared
 * preferences. The orchestrator, the client and the pre-bootstrap provider are registered in one
 * scope, which tearDown destroys before it closes the database. flagReadResult is also called on
 * its own, to check how a stored value, a flag's default and its revert rule decide the result.
 */
package parts.infra

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.common.persistence.RealSqliteLogStoreConfig
import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.FeatureFlagVariationTarget.CompositeToken
import com.squareup.featureflags.FeatureFlagVariationTarget.DeviceToken
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.featureflags.RevertToDefault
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
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import unnamed.ActionConsumer
import unnamed.BackoffPolicy2
import unnamed.BooleanValue
import unnamed.BufferFlushSizeFlag
import unnamed.BufferTrimCountWhenDbUnavailableFlag
import unnamed.CompositeToken as Token
import unnamed.CompositeVariationTarget
import unnamed.RealDatabaseDispatchers
import unnamed.DefaultFlagValueProvider
import unnamed.DeviceOnlyTarget
import unnamed.DeviceScopeListener
import unnamed.InstallationIdValue
import unnamed.DeviceToken as DeviceId
import unnamed.DoubleFeatureFlag
import unnamed.EmptyMapState
import unnamed.FeatureFlag
import unnamed.FeatureFlag4
import unnamed.FeatureFlagLogger
import unnamed.FeatureFlagVariation
import unnamed.ChannelFlowHolder
import unnamed.FlagEventLogger
import unnamed.FlagWithReasons
import unnamed.FlagsAdapter
import unnamed.FloatFlagValue
import unnamed.IntFlagValue
import unnamed.ListStateHolder
import unnamed.LoggedInTokensTarget
import unnamed.LogUploadFlags
import unnamed.MaxEventSizeFlag
import unnamed.MaxLogCountFlag
import unnamed.MaxLogCountWhenDbUnavailableFlag
import unnamed.NoExpiry
import unnamed.PersistedFlagMapper
import unnamed.RealmFlagsPersistence
import unnamed.ScopeContext
import unnamed.StringFlagValue
import unnamed.TimedExpiry
import unnamed.flagReadResult

/** The feature flags client: flags loaded into the store are read through it, with their defaults and errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsClientTest {
  /**
   * A Boolean flag defaulting to false; the staleness case in the last test is the only one that
   * gives it a revert rule.
   */
  private class Bool(key: String, target: unnamed.FlagValueProvider = DefaultFlagValueProvider.INSTANCE, revert: RevertToDefault? = null) :
    FeatureFlag4(key, target, false, revert, if (revert == null) 8 else 0)
  /**
   * FlagWithReasons marks flags that can be read before bootstrap, as the pre-bootstrap test
   * shows.
   */
  private class EarlyBool(key: String, target: unnamed.FlagValueProvider) : FeatureFlag4(key, target, false, null, 8), FlagWithReasons
  /**
   * An integer flag whose default, 3, is what reads return when nothing is stored.
   */
  private class Count(key: String) : FeatureFlag(key, DefaultFlagValueProvider.INSTANCE, 3, 0)
  /**
   * Its default is 0.5f; the last test stores 0.25f for it.
   */
  private class Rate(key: String) : DoubleFeatureFlag(key, 0.5f)

  private val tracing = Bool("tracing")
  private val retries = Count("retries")
  private val early = EarlyBool("early", DefaultFlagValueProvider.INSTANCE)
  /**
   * Same pre-bootstrap marker but with a BackoffPolicy2 target, so its pre-bootstrap read reports
   * AccessedBeforeBootstrap instead of using the saved values.
   */
  private val earlyMerchant = EarlyBool("early-merchant", BackoffPolicy2())
  private val merchant = Bool("merchant", BackoffPolicy2())
  /**
   * The log store size flags, read by LogUploadFlags in the log store test.
   */
  private val logSizes = setOf<FeatureFlag>(MaxEventSizeFlag, MaxLogCountFlag, MaxLogCountWhenDbUnavailableFlag, BufferTrimCountWhenDbUnavailableFlag, BufferFlushSizeFlag)
  /**
   * The client knows only these flags; reading any other flag throws IllegalArgumentException.
   */
  private val flags = setOf<unnamed.FeatureFlag3>(tracing, retries, early, earlyMerchant, merchant) + logSizes

  private val app = RuntimeEnvironment.getApplication()
  /**
   * Each test object opens "flags.db", and tearDown closes it.
   */
  private val driver = AndroidSqliteDriver(FeatureFlagsSchema, app, "flags.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf()))
  private val queries = FeatureFlagsQueries(driver, FlagsAdapter())
  /**
   * Trampoline schedulers run Rx work on the calling thread.
   */
  private val dispatchers = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
  private val persistence = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(Clock.systemUTC(), JsonFlagsParser(Gson(), null)), dispatchers)
  // The flags here are stored by the test; FeatureFlagsLoadTest loads them from the server.
  private val noServerLoads = object : LatestFlagsLoadScheduler, FlagsFetcher {
    override fun fetchFlags(tokenState: unnamed.FlagLookupTarget) = emptyFlow<List<FeatureFlagVariation>>()
  }
  private val orchestrator = RealFeatureFlagsOrchestrator(
    RealmFlagsPersistence(emptyFlow()), ListStateHolder(), persistence, Dispatchers.Default,
    RealFeatureFlagsPersistenceCleanupTasks(flags.toList(), dispatchers, queries, 30),
    DatabaseAnalytics(ChannelFlowHolder(), Provider { app.getDatabasePath("flags.db") }, dispatchers, queries),
    EmptyMapState.INSTANCE, noServerLoads,
  )
  private val prefs = app.getSharedPreferences("flags", Context.MODE_PRIVATE)
  /**
   * Serves FlagWithReasons flags from prefs before bootstrap: the flag's key holds its value, and
   * the key plus "_evaluation_details" holds its evaluation details.
   */
  private val preBootstrap = SharedPrefsBackedPreBootstrapFlagValueProvider(orchestrator, prefs, ActionConsumer(), flags)
  private val client = RealFeatureFlagsClient(flags, orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()), preBootstrap, emptySet(), FeatureFlagLogger.NO_OP)
  /**
   * Registering starts each object for the life of the scope; no dispatcher is supplied here.
   */
  private val scope = ScopeContext("app", null, emptyMap()).apply {
    register(orchestrator); register(client); register(preBootstrap)
  }

  @After
  fun tearDown() {
    // The scope goes first, so nothing is still using the driver when it closes.
    scope.destroy()
    driver.close()
  }

  /**
   * A variation for device id D1, unless another id is given.
   */
  private fun device(key: String, value: FlagValue, id: String = "D1") = FeatureFlagVariation(key, DeviceToken, DeviceId(id), value)

  /**
   * Waits for the state flow to reach the expected value; withTimeout fails the test after 5
   * seconds.
   */
  private fun <T> awaitValue(flow: kotlinx.coroutines.flow.StateFlow<T>, expected: T) = runBlocking {
    withTimeout(5_000) { flow.first { it == expected } }
  }

  @Test
  fun flagsStoredForTheDeviceAreReadOnceBootstrappedAndFollowNewValues(): Unit = runBlocking {
    // D1 stores tracing as true and D2 stores it as false.
    persistence.persist(listOf(device("tracing", BooleanValue(true, NoExpiry)), device("tracing", BooleanValue(false, NoExpiry), "D2")))
    orchestrator.applyFlagValues(DeviceOnlyTarget("D1"))
    val tracingFlow = client.flowFor(tracing)
    // The read blocks until the device's flags are loaded; the other device's value is not used.
    assertEquals(true, tracingFlow.value)
    // retries has no row, so its default 3 is read.
    assertEquals(3, client.flowFor(retries).value)
    // Writes made after bootstrap reach the flows asynchronously, hence the waits below.
    persistence.persist(listOf(device("tracing", BooleanValue(false, NoExpiry)), device("retries", IntFlagValue(7, NoExpiry))))
    awaitValue(tracingFlow, false)
    awaitValue(client.flowFor(retries), 7)
  }

  @Test
  fun enteringTheDeviceScopeLoadsTheFlagsStoredForThisInstallation(): Unit = runBlocking {
    persistence.persist(listOf(device("tracing", BooleanValue(true, NoExpiry), "install-9")))
    // Registering the listener loads the rows stored under the installation id it is given.
    scope.register(DeviceScopeListener(orchestrator) { InstallationIdValue("install-9") })
    assertEquals(true, client.flowFor(tracing).value)
  }

  @Test
  fun aSessionReadsItsOwnFlagsAndALoginReplacesThePreviousSessionsRows(): Unit = runBlocking {
    val session = LoggedInTokensTarget("D1", unnamed.OAuth(unnamed.SessionToken("s"), null), "M1", null, null)
    val token = CompositeVariationTarget(Token("D1", "M1", null, null))
    // Before login, merchant is false for the composite token, and the device has tracing = true.
    persistence.persist(listOf(FeatureFlagVariation("merchant", CompositeToken, token, BooleanValue(false, NoExpiry)), device("tracing", BooleanValue(true, NoExpiry))))
    // Persisting for the session writes merchant = true in place of the earlier row.
    persistence.persistRemovingDuplicatedLoggedInFlags(listOf(FeatureFlagVariation("merchant", CompositeToken, token, BooleanValue(true, NoExpiry))), session)
    orchestrator.applyFlagValues(session)
    assertEquals(true, client.flowFor(merchant).value)
    // The login cleared the device's rows.
    assertEquals(false, client.flowFor(tracing).value)
  }

  @Test
  fun beforeBootstrapOnlyFlagsWithReasonsAreReadAndDeviceOnesComeFromTheSavedValues() {
    // Nothing is bootstrapped yet, so a flag without FlagWithReasons cannot be read.
    assertThrows(IllegalStateException::class.java) { client.flowFor(tracing) }
    assertThrows(IllegalArgumentException::class.java) { client.flowFor(Bool("unregistered")) }
    // Both early flags give their default false while the preferences are empty.
    assertEquals(false, client.flowFor(early).value)
    assertEquals(false, client.flowFor(earlyMerchant).value)
    // A string saved under a boolean flag's key is reported as stored for another type, and the
    // entry is then removed.
    prefs.edit().putString("early", "stored as text").apply()
    val stored = client.loadFlagValue(early)
    assertEquals(DefaultValueUsedReason.StoredForAnotherType, stored.reason)
    assertFalse(prefs.contains("early"))
    prefs.edit().putBoolean("early", true).putString("early_evaluation_details", "rule 2").apply()
    // With a boolean saved, the read returns it together with its evaluation details.
    val saved = client.loadFlagValue(early)
    assertEquals(true, saved.value)
    assertEquals("rule 2", saved.evaluationDetails)
    assertEquals(DefaultValueUsedReason.AccessedBeforeBootstrap, client.loadFlagValue(earlyMerchant).reason)
  }

  @Test
  fun theLogStoreSizesAreTheLogUploadFlagsDefaultsUntilTheDevicesValuesAreLoaded(): Unit = runBlocking {
    val config = RealSqliteLogStoreConfig(LogUploadFlags(client), Dispatchers.Default)
    // Reads the five sizes in this order each time it is called.
    val sizes = { with(config) { listOf(flushThreshold, trimThreshold, maxLogCount, retentionLimit, pollBatchSize) } }
    // Before registration, the config reports the LogUploadFlags defaults.
    assertEquals(listOf(500, 10_000, 1000, 10_240, 100), sizes())
    scope.register(config)
    // Only the flush size and the max log count are stored.
    persistence.persist(listOf(device("mpr-logdriver-buffer-flush-size", IntFlagValue(50, NoExpiry)), device("mpr-logdriver-max-log-count", IntFlagValue(20, NoExpiry))))
    orchestrator.applyFlagValues(DeviceOnlyTarget("D1"))
    // Polls every 10 ms for up to 5 s; the first two slots, flushThreshold and trimThreshold, are
    // expected to become 50 and 20, while the other three keep their defaults.
    withTimeout(5_000) { while (sizes() != listOf(50, 20, 1000, 10_240, 100)) delay(10) }
  }

  @Test
  fun readsFallBackToTheDefaultForMissingStaleOrMistypedValues() {
    // With no stored value, the read gives the flag's default 3 and the reason FlagNotLoaded.
    assertEquals(3 to DefaultValueUsedReason.FlagNotLoaded, flagReadResult(null, retries, null, null).let { it.value to it.reason })
    // A value that is missing because the flag is not in the project is reported the same way as
    // one that was never loaded.
    val missing = flagReadResult(FlagValue.MissingValue(FlagValue.MissingValue.MissingValueReason.FlagNotInProject), retries, null, null)
    assertEquals(DefaultValueUsedReason.FlagNotLoaded, missing.reason)
    // A string stored for an integer flag falls back to the default with StoredForAnotherType.
    assertEquals(DefaultValueUsedReason.StoredForAnotherType, flagReadResult(StringFlagValue("7", NoExpiry), retries, null, null).reason)
    val stale = Bool("stale", revert = RevertToDefault.WhenFlagValueStale)
    // The same stored value reverts to the default false for the flag with WhenFlagValueStale,
    // while tracing, which has no revert rule, keeps the stored true.
    assertEquals(false, flagReadResult(BooleanValue(true, TimedExpiry(2, true)), stale, null, null).value)
    assertEquals(true, flagReadResult(BooleanValue(true, TimedExpiry(2, true)), tracing, null, null).value)
    val rate = flagReadResult(FloatFlagValue(0.25f, NoExpiry), Rate("rate"), null, null)
    // 0.25f is exactly representable, so widening it to a double gives exactly 0.25; the null
    // reason means no default was used.
    assertEquals(0.25, rate.value)
    assertNull(rate.reason)
  }
}
