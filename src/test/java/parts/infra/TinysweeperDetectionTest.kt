package parts.infra

import android.provider.Settings
import com.squareup.tinysweeper.runDetections
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import unnamed.DevelopmentSettingsChecker
import unnamed.Dispatcher4
import unnamed.ItemList
import unnamed.RetryConfig

/**
 * D20: the developer-mode detection, with the settings DetectionRunner gives it (every 500 ms, no jitter), runs
 * under runDetections until its detector is stopped; each tick stamps its evaluation, a trigger only while the
 * device's development settings are on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TinysweeperDetectionTest {
  private val app = RuntimeEnvironment.getApplication()

  private fun developmentSettings(on: Boolean) =
    Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, if (on) 1 else 0)

  private fun waitUntil(condition: () -> Boolean) {
    repeat(300) { if (condition()) return; Thread.sleep(10) }
    throw AssertionError("condition not met")
  }

  @Test
  fun developerModeIsDetectedOnEachTickUntilTheDetectorStops() = runBlocking {
    developmentSettings(true)
    val checker = DevelopmentSettingsChecker(RetryConfig(500.milliseconds, 6, Duration.ZERO), Dispatcher4(1_000_000L))
      .apply { context = app }
    val run = launch(Dispatchers.Default) { runDetections(ItemList().apply { items = listOf(checker) }) }

    waitUntil { checker.detection.triggeredAtS != 0L }
    val triggered = checker.detection.triggeredAtS
    assertEquals(triggered, checker.detection.lastEvaluationS)
    assertTrue(triggered >= 1_000_000L)

    // Turned off: the next tick, after the interval, is evaluated but not triggered.
    developmentSettings(false)
    ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(500))
    waitUntil { checker.detection.lastEvaluationS > triggered }
    assertTrue(checker.detection.lastEvaluationS - triggered >= 500)
    assertEquals(triggered, checker.detection.build().triggeredAtS)

    checker.running = false
    withTimeout(2_000) { run.join() }
    assertTrue(run.isCompleted && !run.isCancelled)
  }
}
