/*
 * Builds a feature-flags client backed by an on-disk SQLite database with no server fetches. It
 * hands that client to the security-check rule provider and collects the worker's results as
 * strings on an unconfined scope. Rule modes come from config flags: by default the external
 * monitor rule reads the shared realtime flag, and the multi-window rule reads a flag set to
 * EXPERIMENTAL. A replacement application can hide the display service. The tests flip a system
 * setting or a boolean holder and idle the main looper. They then check the emitted result, the
 * last summary sent to the logger, and any error reported with a team.
 */
package parts.uimarket

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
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
import com.squareup.owners.Team
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider
import com.squareup.secure.realtime.RealtimeSecurityCheckWorker
import com.squareup.secure.realtime.RuleControlMode
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import unnamed.ActionConsumer
import unnamed.BackoffPolicy2
import unnamed.BooleanStateHolder
import unnamed.ConfigEntry
import unnamed.ConfiguredRule
import unnamed.RealDatabaseDispatchers
import unnamed.DeviceOnlyTarget
import unnamed.EmptyMapState
import unnamed.FeatureFlagLogger
import unnamed.FeatureFlagVariation
import unnamed.ChannelFlowHolder
import unnamed.FlagEventLogger
import unnamed.FlagsAdapter
import unnamed.ListStateHolder
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.PersistedFlagMapper
import unnamed.RealmFlagsPersistence
import unnamed.RealtimeSecurityCheckFlag
import unnamed.Rule
import unnamed.RulesSummary
import unnamed.ScopeContext

/** The realtime security check: the worker runs the rules not switched off and emits the first enforced failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealtimeSecurityCheckTest {
  private val app = RuntimeEnvironment.getApplication()

  /** The multi-window rule's mode, as a config flag whose value is EXPERIMENTAL. */
  private object ExperimentalMultiWindowFlag :
    ConfigEntry("realtime-security-check-multi-window", BackoffPolicy2(), RuleControlMode.EXPERIMENTAL.key, 24)

  /** A config flag whose value names no mode. */
  private object UnknownModeFlag : ConfigEntry("realtime-security-check-unknown", BackoffPolicy2(), "sometimes", 24)

  /** The external monitor rule's mode, as a config flag whose value is ON. */
  private object EnforcedExternalMonitorFlag :
    ConfigEntry("realtime-security-check-external-monitor-on", BackoffPolicy2(), RuleControlMode.ON.key, 24)

  /** A device without a display service: getSystemService("display") gives null. */
  private class NoDisplayServiceApp(base: Context) : Application() {
    // Attaching the Robolectric application as the base context forwards every other call to it,
    // so only the display lookup differs.
    init { attachBaseContext(base) }
    // Returns null only for the display service name and passes every other name to the base
    // context.
    override fun getSystemService(name: String): Any? = if (name == Context.DISPLAY_SERVICE) null else super.getSystemService(name)
  }

  /**
   * The same four flags go to the client, the cleanup tasks and the pre-bootstrap provider.
   */
  private val flags = setOf<unnamed.FeatureFlag3>(RealtimeSecurityCheckFlag.INSTANCE, ExperimentalMultiWindowFlag, UnknownModeFlag, EnforcedExternalMonitorFlag)
  /**
   * Every client that flagsClient builds shares this one driver, and tearDown closes it.
   */
  private val driver = AndroidSqliteDriver(FeatureFlagsSchema, app, "flags.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf()))
  /**
   * Objects registered here are destroyed in tearDown.
   */
  private val scope = ScopeContext("app", null, emptyMap())
  /**
   * Unconfined starts collectors on the calling thread, so results are appended as soon as the
   * worker emits, with no other dispatcher to drain.
   */
  private val collecting = CoroutineScope(Dispatchers.Unconfined)

  /**
   * Assembles persistence, orchestrator, pre-bootstrap provider and client, and registers the
   * orchestrator, client and provider with the scope. It then blocks until the orchestrator has
   * applied flag values for a device-only target, so the rule provider can read flags as soon as
   * it receives the client.
   */
  private fun flagsClient(): RealFeatureFlagsClient {
    val queries = FeatureFlagsQueries(driver, FlagsAdapter())
    // Trampoline schedulers run Rx work on the calling thread instead of a background pool.
    val dispatchers = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
    val persistence = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(Clock.systemUTC(), JsonFlagsParser(Gson(), null)), dispatchers)
    // One object serves as both the load scheduler and the fetcher. Its fetch returns an empty
    // flow, so no values come from a server.
    val noServerLoads = object : LatestFlagsLoadScheduler, FlagsFetcher {
      override fun fetchFlags(tokenState: unnamed.FlagLookupTarget) = emptyFlow<List<FeatureFlagVariation>>()
    }
    val orchestrator = RealFeatureFlagsOrchestrator(
      RealmFlagsPersistence(emptyFlow()), ListStateHolder(), persistence, Dispatchers.Default,
      RealFeatureFlagsPersistenceCleanupTasks(flags.toList(), dispatchers, queries, 30),
      DatabaseAnalytics(ChannelFlowHolder(), Provider { app.getDatabasePath("flags.db") }, dispatchers, queries),
      EmptyMapState.INSTANCE, noServerLoads,
    )
    val preBootstrap = SharedPrefsBackedPreBootstrapFlagValueProvider(orchestrator, app.getSharedPreferences("flags", Context.MODE_PRIVATE), ActionConsumer(), flags)
    val client = RealFeatureFlagsClient(flags, orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()), preBootstrap, emptySet(), FeatureFlagLogger.NO_OP)
    scope.register(orchestrator); scope.register(client); scope.register(preBootstrap)
    // runBlocking makes the suspend call finish before the client is returned.
    runBlocking { orchestrator.applyFlagValues(DeviceOnlyTarget("D1")) }
    return client
  }

  private val logged = mutableListOf<LogMessage>()
  private val errors = mutableListOf<Pair<Team, Throwable>>()
  /**
   * Records every summary and every reported error, so tests can read the latest entry or the
   * single entry.
   */
  private val logger = object : MetronLogger {
    override fun log(logMessage: LogMessage) { logged += logMessage }
    override fun reportWithMessage(error: Throwable, team: Team, message: String) { errors += team to error }
  }
  /**
   * Holds the multi-window state that the multi-window rule watches. A test sets enabled to true
   * to make that rule fail.
   */
  private val multiWindow = BooleanStateHolder()

  /**
   * Each call builds a fresh flags client. A test can swap the flag for the external monitor rule
   * and replace the application to reach the failure case.
   */
  private fun ruleProvider(application: Application = app, externalMonitor: ConfigEntry = RealtimeSecurityCheckFlag.INSTANCE) =
    RealtimeSecurityCheckRuleProvider(
      application, flagsClient(), multiWindow, 101, 102,
      ConfiguredRule(externalMonitor, 103), ConfiguredRule(ExperimentalMultiWindowFlag, 104),
    )

  /**
   * Starts the worker's flow and appends each result's string form. It idles the main looper so
   * the first evaluation has emitted before the list is returned. The list keeps growing after it
   * is returned, because collection continues until tearDown cancels the scope.
   */
  private fun runWorker(provider: RealtimeSecurityCheckRuleProvider = ruleProvider()): List<String> {
    val results = mutableListOf<String>()
    RealtimeSecurityCheckWorker(logger, Dispatchers.Unconfined, provider).run()
      .onEach { results += it.toString() }.launchIn(collecting)
    shadowOf(Looper.getMainLooper()).idle()
    return results
  }

  @After
  fun tearDown() {
    // Collection stops first, then the registered objects are destroyed, and then the shared
    // driver is closed.
    collecting.cancel()
    scope.destroy()
    driver.close()
  }

  @Test
  fun showTouchesFailsTheCheckUntilItIsTurnedOff() {
    val results = runWorker()
    // With no developer setting on, the first result is Success.
    assertEquals(listOf("Success"), results)
    // Writing the setting goes through the content resolver. Idling the looper delivers the change
    // to the running rule.
    Settings.System.putInt(app.contentResolver, "show_touches", 1)
    shadowOf(Looper.getMainLooper()).idle()
    // The first argument is the failure message, so a failed prefix check prints the actual
    // result.
    assertTrue(results.last(), results.last().startsWith("Failure(failedRule=com.squareup.secure.realtime.rules.DeveloperTouchSettingRule"))
    // The logged summary marks the check as failed and names the developer touch rule.
    assertEquals(RulesSummary(false, listOf(Rule("DeveloperTouchSettingRule", false))), logged.last())
    Settings.System.putInt(app.contentResolver, "show_touches", 0)
    shadowOf(Looper.getMainLooper()).idle()
    // Turning the setting back off brings a fresh Success and a summary with no failing rules.
    assertEquals("Success", results.last())
    assertEquals(RulesSummary(true, emptyList()), logged.last())
  }

  @Test
  fun anExperimentalRuleIsReportedButDoesNotFailTheCheck() {
    val results = runWorker()
    // The multi-window rule now fails, but its mode is EXPERIMENTAL. The result therefore stays
    // Success while the summary still lists the rule.
    multiWindow.enabled.value = true
    // The external monitor rule is OFF (its flag's default), so only the other three run.
    assertEquals(listOf("Success"), results)
    assertEquals(RulesSummary(true, listOf(Rule("MultiWindowModeRule", true))), logged.last())
  }

  @Test
  fun aModeValueThatNamesNoModeTurnsTheRuleOff() {
    // A value that matches no mode key resolves to OFF rather than throwing.
    assertEquals(RuleControlMode.OFF, ruleProvider().resolveMode(UnknownModeFlag))
  }

  @Test
  fun aRuleThatCannotRunIsReportedAndDoesNotFailTheCheck() {
    // Without a display manager the enforced external monitor rule throws when it starts.
    val results = runWorker(ruleProvider(NoDisplayServiceApp(app), EnforcedExternalMonitorFlag))
    assertEquals(listOf("Success"), results)
    assertEquals(Team.FOUNDATION, errors.single().first)
    assertTrue(errors.single().second is NullPointerException)
  }
}
