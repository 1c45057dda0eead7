/*
 * Builds a DatadogLogcatLogger whose enable and priority flags come from a fixed map, runs its
 * setup coroutine, and checks membership in LogcatLogger.loggers before and after cancelling it.
 * Setup is launched undispatched on Dispatchers.Unconfined, so it runs up to its first suspension
 * before launch returns, and the check right after sees its effect.
 */
package parts.infra

import com.squareup.datadog.logger.DatadogLogcatLogger
import com.squareup.featureflags.FeatureFlagStateFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logcat.LogcatLogger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Clock2
import unnamed.DatadogSettings
import unnamed.FeatureFlagKey
import unnamed.RealDatadogEnvironment

/** The Datadog logcat logger joins logcat's loggers while its switch is on, and leaves them when its setup ends. */
@RunWith(RobolectricTestRunner::class)
class DatadogLogcatLoggerTest {
  private fun logger(enabled: Boolean): DatadogLogcatLogger {
    val values = mapOf<String, Any>(
      "mpr-datadog-external-plugin-is-datadog-logger-enabled" to enabled,
      "mpr-datadog-logger-min-priority-threshold" to "WARN",
    )
    // Every flag lookup goes through values.getValue, which throws for a key that is not in the
    // map; the flow emits that one value and then completes.
    val flags = object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ values.getValue(flag.flagKey) }, {}, flowOf(values.getValue(flag.flagKey)))
    }
    // No DatadogSettings are given.
    return DatadogLogcatLogger(RealDatadogEnvironment(flags), null as DatadogSettings?)
  }

  @Test
  fun `an enabled logger is one of logcat's loggers until its setup ends`(): Unit = runBlocking {
    val logger = logger(enabled = true)
    val setup = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { logger.setup() }
    assertTrue(logger in LogcatLogger.loggers)
    // Cancelling setup is what removes the logger again.
    setup.cancel()
    assertFalse(logger in LogcatLogger.loggers)
  }

  @Test
  fun `a disabled logger stays out of logcat's loggers`(): Unit = runBlocking {
    val logger = logger(enabled = false)
    val setup = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { logger.setup() }
    assertFalse(logger in LogcatLogger.loggers)
    // Cancelled so that runBlocking, which waits for its child coroutines, can return.
    setup.cancel()
  }
}
