/*
 * Wires a full flags stack inside a Robolectric test and checks that values held by a local flags
 * server reach the client, the SQL store and the login flow. The stack is SQLite persistence, a
 * Retrofit-backed loader, a load scheduler, an orchestrator and a client. Each load test first
 * seeds the server with set or session and assigns the client. It then registers the orchestrator,
 * client and pre-bootstrap provider in one scope and starts a load by applying a target to the
 * orchestrator. The client must be assigned first because the loader and scheduler read the
 * lateinit client field lazily, and reading it unassigned throws. The last test calls the V2
 * response mapper directly, with no network.
 */
package parts.infra

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagVariationTarget.CompositeToken
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.RealFeatureFlagsLoginFlowIntegration
import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.DowngradingSchemaCallback
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.featureflags.network.FeatureFlagsV2ServiceMapper
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.featureflags.network.RealLatestFlagsLoadScheduler
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider
import com.squareup.featureflags.FeatureFlagVariationTarget.DeviceToken
import com.squareup.featureflags.FlagValue.MissingValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse
import dagger.Lazy
import flagsserver.FlagsServer
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import unnamed.ActionConsumer
import unnamed.BooleanValue
import unnamed.CompositeToken as Token
import unnamed.CompositeVariationTarget
import unnamed.DeviceIdProvider
import unnamed.FlagsLoadFinished
import unnamed.InstallationIdValue
import unnamed.LoginFlagsLoaded
import unnamed.NoExpiry
import unnamed.ChannelHolder
import unnamed.ConstructorAdapterFactory
import unnamed.CurrentTime
import unnamed.RealDatabaseDispatchers
import unnamed.DefaultFlagValueProvider
import unnamed.DeviceFlagsApi
import unnamed.DeviceOnlyTarget
import unnamed.EmptyMapState
import unnamed.FeatureFlag
import unnamed.FeatureFlag4
import unnamed.FeatureFlagCooldownSetting
import unnamed.FeatureFlagLogger
import unnamed.FeatureFlagVariation
import unnamed.IntFlagValue
import unnamed.TimedExpiry
import unnamed.DeviceToken as DeviceId
import unnamed.FeatureFlagsLoaderParams
import unnamed.ChannelFlowHolder
import unnamed.FlagEventLogger
import unnamed.FlagsAdapter
import unnamed.FlagsMapper
import unnamed.FlagsService
import unnamed.FssRefreshBackoffFlag
import unnamed.FssRefreshIntervalFlag
import unnamed.GetAllFlagsService
import unnamed.ListStateHolder
import unnamed.PersistedFlagMapper
import unnamed.RealmFlagsPersistence
import unnamed.RefreshInitialBackoffFlag
import unnamed.ScopeContext
import unnamed.UseAllFlagsV2ApiFlag
import unnamed.UseDeviceFlagsV2ApiFlag
import unnamed.BackoffPolicy2
import unnamed.LoggedInTokensTarget
import unnamed.OAuth
import unnamed.SessionToken

/**
 * The flags of the device's target values come from the flags server (the stand-in in stubs/flagsserver): once the
 * orchestrator has the target values, its scheduler loads them through the device flags API and stores them, and the
 * client reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsLoadTest {
  private class Bool(key: String) : FeatureFlag4(key, DefaultFlagValueProvider.INSTANCE, false, null, 8)
  private class Count(key: String) : FeatureFlag(key, DefaultFlagValueProvider.INSTANCE, 3, 0)
  /**
   * Same constructor arguments as Bool except that BackoffPolicy2 takes the place of
   * DefaultFlagValueProvider.INSTANCE; only the login test below expects this flag to receive a
   * server value.
   */
  private class MerchantBool(key: String) : FeatureFlag4(key, BackoffPolicy2(), false, null, 8)

  private val tracing = Bool("tracing")
  private val retries = Count("retries")
  private val merchantTipping = MerchantBool("tipping")
  /**
   * The same set is given to the loader, the cleanup tasks, the pre-bootstrap provider and the
   * client. In the first test, a device-only load asks for exactly tracing and the two V2 API
   * switch flags among its booleans, so tipping is left out of that request.
   */
  private val flags = setOf(
    tracing, retries, merchantTipping, UseDeviceFlagsV2ApiFlag, UseAllFlagsV2ApiFlag, FeatureFlagCooldownSetting.ADDITIONAL_REFRESH_COOLDOWN,
    RefreshInitialBackoffFlag.INSTANCE, FssRefreshBackoffFlag.INSTANCE, FssRefreshIntervalFlag.INSTANCE,
  )

  private val app = RuntimeEnvironment.getApplication()
  /**
   * Started while the instance is built, so each JUnit test instance gets its own server; tearDown
   * closes it.
   */
  private val flagsServer = FlagsServer().start()
  /**
   * The analytics below resolves its database path from the same "flags.db" name, so the two names
   * must stay equal.
   */
  private val driver = AndroidSqliteDriver(FeatureFlagsSchema, app, "flags.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf()))
  private val queries = FeatureFlagsQueries(driver, FlagsAdapter())
  /**
   * Both coroutine dispatchers are IO and both Rx schedulers are trampoline, so Rx work runs on
   * the thread that calls it.
   */
  private val dispatchers = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
  /**
   * One parser instance is shared by the persistence mapper, the v1 FlagsMapper and the V2 service
   * mapper.
   */
  private val parser = JsonFlagsParser(Gson(), null)
  private val persistence = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(Clock.systemUTC(), parser), dispatchers)

  // The server calls as the payments SDK's http module sets them up: Retrofit on the server url, StandardResponse calls.
  private val retrofit = Retrofit.Builder()
    .baseUrl(flagsServer.server.url)
    .addConverterFactory(WireConverterFactory.create())
    .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
    .build()
  /**
   * Supplies an empty attribute list to both mappers.
   */
  private val noAttributes = unnamed.AttributeSource { emptyList() }
  /**
   * Assigned at the start of each load test; the loader's Provider and the scheduler's Lazy read
   * it only when they run.
   */
  private lateinit var client: RealFeatureFlagsClient
  /**
   * Each Retrofit service is created on first use, not when the test instance is built.
   */
  private val loader = RealLatestFeatureFlagsLoader(
    Lazy { retrofit.create(FlagsService::class.java) },
    Lazy { retrofit.create(GetAllFlagsService::class.java) },
    Lazy { retrofit.create(DeviceFlagsApi::class.java) },
    flags,
    FeatureFlagsLoaderParams(
      FlagsMapper(noAttributes, parser), FeatureFlagsV2ServiceMapper(noAttributes, parser, Gson()) {}, Dispatchers.IO,
      Provider { client },
    ),
  )
  /**
   * Both methods read the system clock in UTC, so expiry and scheduling in these tests use real
   * time.
   */
  private val systemTime = object : CurrentTime {
    override fun now(): Instant = Instant.now()
    override fun clock(): Clock = Clock.systemUTC()
  }
  private val scheduler = RealLatestFlagsLoadScheduler(loader, systemTime, Lazy { client }, ChannelHolder())
  /**
   * The Realm source is an empty flow, so stored values can only come from the SQL persistence.
   * The cleanup tasks and the analytics work on the same queries and dispatchers as that
   * persistence.
   */
  private val orchestrator = RealFeatureFlagsOrchestrator(
    RealmFlagsPersistence(emptyFlow()), ListStateHolder(), persistence, Dispatchers.Default,
    RealFeatureFlagsPersistenceCleanupTasks(flags.toList(), dispatchers, queries, 30),
    DatabaseAnalytics(ChannelFlowHolder(), Provider { app.getDatabasePath("flags.db") }, dispatchers, queries),
    EmptyMapState.INSTANCE, scheduler,
  )
  /**
   * A shared-preferences file separate from the SQLite database, which the pre-bootstrap provider
   * is given together with the orchestrator.
   */
  private val prefs = app.getSharedPreferences("flags", Context.MODE_PRIVATE)
  private val preBootstrap = SharedPrefsBackedPreBootstrapFlagValueProvider(orchestrator, prefs, ActionConsumer(), flags)
  /**
   * Holds the three components registered in each load test.
   */
  private val scope = ScopeContext("app", null, emptyMap())

  @After
  fun tearDown() {
    // The scope is ended first, while the driver and server that its registered components use are
    // still open.
    scope.destroy()
    driver.close()
    flagsServer.close()
  }

  @Test
  fun theDevicesFlagValuesAreLoadedFromTheServer(): Unit = runBlocking {
    // The server now answers tracing=true and retries=7. The tipping flag is not seeded here.
    flagsServer.set("tracing", true)
    flagsServer.set("retries", 7)
    // Must run before the target is applied below, because the loader reaches the client through
    // Provider { client }.
    client = RealFeatureFlagsClient(flags, orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()), preBootstrap, emptySet(), FeatureFlagLogger.NO_OP)
    scope.apply { register(orchestrator); register(client); register(preBootstrap) }

    // Nothing is awaited here. The flows below wait for the loaded values.
    orchestrator.applyFlagValues(DeviceOnlyTarget("D1"))

    // Each first { } suspends until the flow emits the matching value, so a load that never
    // arrives ends with a timeout after 10 seconds instead of hanging the test.
    withTimeout(10_000) {
      client.flowFor(tracing).first { it == true }
      client.flowFor(retries).first { it == 7 }
    }
    // The device load is expected to be the first call the server receives, so its request is read
    // as a GetDeviceFlagsV2Request.
    val request = flagsServer.received.first() as GetDeviceFlagsV2Request
    assertEquals("D1", request.device_context?.square_mobile_device?.device_id)
    // The device's flags are asked for, not the login's.
    assertEquals(
      listOf("tracing", UseDeviceFlagsV2ApiFlag.flagKey, UseAllFlagsV2ApiFlag.flagKey),
      request.device_context!!.flag_groups.boolean_flags.map { it.flag_key },
    )
    // A flag the server has no value for keeps its default.
    assertEquals(1200, client.flowFor(FssRefreshIntervalFlag.INSTANCE).value)
  }

  @Test
  fun aLoginsFlagsAreLoadedForItsMerchantWithTheDevicesFlags(): Unit = runBlocking {
    flagsServer.set("tracing", true)
    flagsServer.set("tipping", true)
    flagsServer.session("s", "M1")
    client = RealFeatureFlagsClient(flags, orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()), preBootstrap, emptySet(), FeatureFlagLogger.NO_OP)
    scope.apply { register(orchestrator); register(client); register(preBootstrap) }

    // A single logged-in target makes both the merchant flag (tipping) and the device flag
    // (tracing) reach the client.
    orchestrator.applyFlagValues(LoggedInTokensTarget("D1", OAuth(SessionToken("s"), null), "M1", null, null))

    withTimeout(10_000) {
      client.flowFor(merchantTipping).first { it == true }
      client.flowFor(tracing).first { it == true }
    }
  }

  @Test
  fun aLoginLoadsAndStoresItsFlagsBeforeItGoesOn(): Unit = runBlocking {
    flagsServer.set("tipping", true)
    flagsServer.session("s", "M1")
    val events = FlagEventLogger(ChannelFlowHolder())
    // The installation id "D1" becomes the device part of the composite token that the loaded rows
    // are stored under.
    val login = RealFeatureFlagsLoginFlowIntegration(loader, persistence, events, DeviceIdProvider { InstallationIdValue("D1") })
    val session = OAuth(SessionToken("s"), null)

    // The call returns FlagsLoadFinished only after the load, so the stored rows can be read right
    // after it.
    assertEquals(FlagsLoadFinished, login.loadLatestFlags(session))

    // D1 and M1 must match what the login stored: the device id from DeviceIdProvider and the
    // merchant that the server holds for session "s".
    val stored = persistence.observeFlags(LoggedInTokensTarget("D1", session, "M1", null, null)).first()
    assertEquals(
      FeatureFlagVariation("tipping", CompositeToken, CompositeVariationTarget(Token("D1", "M1", null, null)), BooleanValue(true, NoExpiry)),
      stored.single { it.key == "tipping" }.copy(evaluationDetails = null, prerequisites = null),
    )
    // tryReceive does not wait, so the LoginFlagsLoaded event must already be in the buffer when
    // loadLatestFlags returns.
    assertEquals(LoginLoadResult.LoadedAndPersisted, (events.eventBuffer.channel.tryReceive().getOrNull() as LoginFlagsLoaded).result)
  }

  @Test
  fun theServersAnswersAreReadByTheirStatus() {
    val mapper = FeatureFlagsV2ServiceMapper(noAttributes, parser, Gson()) {}
    // Mapping by status: NOT_FOUND gives FlagNotInProject, WRONG_TYPE gives FlagMisconfiguration,
    // and an int whose flag_value_expiration_hours is 24 gives TimedExpiry(24, false). The output
    // lists the booleans before the ints, in input order within each group.
    val groups = FlagGroupsResponse(
      boolean_flags = listOf(
        BooleanFlagResponse(Status.SUCCESS, "no-value"),
        BooleanFlagResponse(Status.NOT_FOUND, "unknown"),
        BooleanFlagResponse(Status.WRONG_TYPE, "mistyped"),
        BooleanFlagResponse(Status.MISSING_USER_TOKEN, "for-a-login"),
      ),
      int_flags = listOf(IntFlagResponse(Status.SUCCESS, "retries", 7, FlagConfigResponse(flag_value_expiration_hours = 24))),
    )
    val device = SquareMobileDevice("D1")
    // A flag asked for a login is left out; a success without a value is the service's error.
    assertEquals(
      listOf(
        FeatureFlagVariation("no-value", DeviceToken, DeviceId("D1"), MissingValue(MissingValueReason.ServiceError)),
        FeatureFlagVariation("unknown", DeviceToken, DeviceId("D1"), MissingValue(MissingValueReason.FlagNotInProject)),
        FeatureFlagVariation("mistyped", DeviceToken, DeviceId("D1"), MissingValue(MissingValueReason.FlagMisconfiguration)),
        FeatureFlagVariation("retries", DeviceToken, DeviceId("D1"), IntFlagValue(7, TimedExpiry(24, false))),
      ),
      mapper.fromDeviceFlagsResponse(DeviceFlagsResponse(square_mobile_device = device, flag_groups = groups)),
    )
    // A response without square_mobile_device has no device to target, and mapping it throws
    // IllegalStateException.
    assertThrows(IllegalStateException::class.java) { mapper.fromDeviceFlagsResponse(DeviceFlagsResponse(flag_groups = groups)) }
  }
}
