/*
 * Wires a complete feature flags stack over a SQLite store, with server loads stubbed out, and
 * hands its client to RealConnectivityMonitor together with a Robolectric ConnectivityManager. The
 * shadow manager gets Wi-Fi capabilities before the monitor exists, so the first state the monitor
 * reads is connected. Registering the client and the monitor in a scope starts them. The test then
 * calls the registered network callback by hand to move the state. At the end it destroys the
 * scope and checks that the callback is gone.
 */
package parts.infra

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.connectivity.ConnectivityLogTags
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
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
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.Clock
import unnamed.ActionConsumer
import unnamed.ActivityScopeHolder
import unnamed.Api24NetworkConnectivityFlag
import unnamed.ConnectivityFeatureFlag
import unnamed.RealDatabaseDispatchers
import unnamed.EmptyMapState
import unnamed.FeatureFlagLogger
import unnamed.FeatureFlagVariation
import unnamed.ChannelFlowHolder
import unnamed.FlagEventLogger
import unnamed.FlagsAdapter
import unnamed.ListStateHolder
import unnamed.PersistedFlagMapper
import unnamed.RealmFlagsPersistence
import unnamed.ScopeContext

/** The connectivity monitor: the default network's capabilities, as ConnectivityManager reports them, give the internet state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectivityMonitorTest {
  @Test
  fun theDefaultNetworkCallbackKeepsTheInternetStateUntilTheScopeEnds() {
    val app = RuntimeEnvironment.getApplication()
    // These three flags are the only ones the client knows, and the monitor reads its flags
    // through that client.
    val flags = setOf<unnamed.FeatureFlag3>(Api24NetworkConnectivityFlag.api24NetworkFlag, ConnectivityLogTags, ConnectivityFeatureFlag)
    // The store lives in the app's "flags.db" database and is closed at the end of the test.
    val driver = AndroidSqliteDriver(FeatureFlagsSchema, app, "flags.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf()))
    val queries = FeatureFlagsQueries(driver, FlagsAdapter())
    // Trampoline schedulers run Rx work on the calling thread.
    val dispatchers = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
    val persistence = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(Clock.systemUTC(), JsonFlagsParser(Gson(), null)), dispatchers)
    // Stands in for both the load scheduler and the fetcher and returns no flags, so values come
    // only from defaults and the empty store.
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

    val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
    // The Robolectric manager starts with an active network, and the capabilities below are
    // attached to it.
    val network = connectivityManager.activeNetwork!!
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // INTERNET plus VALIDATED over Wi-Fi is the case that counts as connected.
    shadowOf(connectivityManager).setNetworkCapabilities(network, wifi)
    // Dispatchers.Unconfined runs the monitor's work in the caller until it suspends, so each
    // state change can be asserted right after the call that causes it.
    val monitor = RealConnectivityMonitor(app, connectivityManager, {}, client, object : ActivityScopeHolder { override val resumedActivityFlow = kotlinx.coroutines.flow.MutableStateFlow(java.util.Optional.empty<android.app.Activity>()) }, Dispatchers.Unconfined)

    // The entry under the dispatcher key supplies Dispatchers.Unconfined to the objects registered
    // in this scope.
    val scope = ScopeContext("app", null, mapOf("com.squareup.mortar.MortarCoroutineGlue-Dispatcher" to Dispatchers.Unconfined))
    scope.register(client)
    scope.register(monitor)
    // The api-24 flag is on by default: the monitor listens through the default network callback.
    assertEquals(RealConnectivityMonitor.ListenerRegisteredType.CALLBACK, monitor.listenerRegisteredType)
    assertEquals(InternetState.CONNECTED, monitor.internetStateFlow.value)
    // single() also checks that exactly one callback was registered.
    val callback = shadowOf(connectivityManager).networkCallbacks.single()
    // Losing the network drops the state to NOT_CONNECTED with no change to the capabilities held
    // by the shadow.
    callback.onLost(network)
    assertEquals(InternetState.NOT_CONNECTED, monitor.internetStateFlow.value)
    // Without VALIDATED the network doesn't count, unless the waiver flag is on (off by default).
    val unvalidated = ShadowNetworkCapabilities.newInstance()
    shadowOf(unvalidated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    callback.onCapabilitiesChanged(network, unvalidated)
    assertEquals(InternetState.NOT_CONNECTED, monitor.internetStateFlow.value)
    // Sending the validated Wi-Fi capabilities again restores CONNECTED.
    callback.onCapabilitiesChanged(network, wifi)
    assertEquals(InternetState.CONNECTED, monitor.internetStateFlow.value)
    // Ending the scope has to unregister the callback, and the next line checks that none remain.
    scope.destroy()
    assertEquals(0, shadowOf(connectivityManager).networkCallbacks.size)
    // The driver is closed last, after the scope that used it has been destroyed.
    driver.close()
  }
}
