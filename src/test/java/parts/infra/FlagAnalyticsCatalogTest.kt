/*
 * Checks the catalog name that AnalyticsEventLogger gives each flag event kind. It does this by
 * handing the logger a dynamic proxy of AnalyticsLogger that records the catalog of every call
 * whose single argument is an Event3.
 */
package parts.infra

import com.squareup.featureflags.analytics.AnalyticsEventLogger
import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsLogger
import unnamed.ConfigHolder3
import unnamed.DatabaseStats
import unnamed.Event3
import unnamed.FlagReadsEvent
import unnamed.InitialValueComputed
import unnamed.LoginFlagsLoaded

/**
 * The flags library's analytics events go to Eventstream v2 under one catalog name per kind; a flag reads batch
 * (which the tree never makes) is not logged but fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlagAnalyticsCatalogTest {
  @Test
  fun eachEventKindIsLoggedUnderItsCatalogNameAndFlagReadsFail() = runBlocking {
    val catalogs = mutableListOf<String>()
    // The handler ignores calls that have more or fewer than one argument, or whose argument is
    // not an Event3.
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, args ->
      (args?.singleOrNull() as? Event3)?.let { catalogs += it.catalog }
    } as AnalyticsLogger
    val logger = AnalyticsEventLogger(ConfigHolder3(analytics))

    logger(InitialValueComputed("flag", "device", false, 12, "main"))
    logger(LoginFlagsLoaded(40, LoginLoadResult.ServerError))
    logger(DatabaseStats(4096, 3))
    // The order of the catalog names follows the order of the three logger calls above.
    assertEquals(listOf("ld_features_initial_value", "ld_features_login_load", "ld_features_database_stat"), catalogs)

    // The flag-reads event ends in a NullPointerException before anything reaches the proxy, so
    // the count below stays at 3.
    assertTrue(runCatching { logger(FlagReadsEvent()) }.exceptionOrNull() is NullPointerException)
    assertEquals(3, catalogs.size)
  }
}
