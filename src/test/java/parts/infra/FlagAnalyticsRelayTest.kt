package parts.infra

import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsDefaults
import unnamed.AnalyticsLogger
import unnamed.ChannelFlowHolder
import unnamed.ConfigHolder3
import unnamed.Event3
import unnamed.FeatureFlagLogger
import unnamed.FlagEventLogger
import unnamed.ScopeContext

/**
 * The flags' analytics events go through the relay to Eventstream v2 while the events processor's scope lives: the
 * relay keeps the first 2048 events sent before it is read and drops the rest, and stops when the scope ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlagAnalyticsRelayTest {
  @Test
  fun theRelayBuffers2048EventsUntilTheScopeAndStopsWithIt() {
    val catalogs = mutableListOf<String>()
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
      (args?.singleOrNull() as? Event3)?.let { catalogs += it.catalog }
    } as AnalyticsLogger
    val relay = ChannelFlowHolder()
    val logger = FlagEventLogger(relay)
    repeat(2050) { logger.logLoginLoad(it.toLong(), LoginLoadResult.LoadedAndPersisted) }

    val scope = ScopeContext("app", null, emptyMap())
    scope.register(FeatureFlagAnalyticsEventsProcessor(ConfigHolder3(analytics), relay, Dispatchers.Unconfined,
      FeatureFlagLogger.INSTANCE, AnalyticsDefaults.INSTANCE))
    assertEquals(2048, catalogs.size)

    logger.logLoginLoad(5, LoginLoadResult.ServerError)
    assertEquals("ld_features_login_load", catalogs.last())
    assertEquals(2049, catalogs.size)

    scope.destroy()
    logger.logLoginLoad(6, LoginLoadResult.ClientError)
    assertEquals(2049, catalogs.size)
  }
}
