package parts.infra

import android.provider.Settings
import unnamed.FeatureFlagKey
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.lando.service.challenge.`Challenge$ChallengeRequest`
import com.squareup.lando.service.challenge.`Challenge$ChallengeResponse`
import com.squareup.owners.Team
import com.squareup.protos.tinysweeper.android.`Tinysweeper$Detection`
import com.squareup.tinysweeper.DetectionRunner
import com.squareup.tinysweeper.InstallationIdProvider
import com.squareup.tinysweeper.RealTinysweeperScope
import com.squareup.tinysweeper.runDetections
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import retrofit2.Response
import unnamed.AttestationFeatureFlag
import unnamed.ChallengeService
import unnamed.Clock2
import unnamed.DevelopmentSettingsChecker
import unnamed.Dispatcher4
import unnamed.ItemList
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.RetryConfig
import unnamed.ScopeContext
import unnamed.ServiceCreator

/**
 * The developer-mode detection, with the settings DetectionRunner gives it (every 500 ms, no jitter), runs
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
    assertTrue(triggered >= 1_000L)

    // Turned off: the next tick, after the interval, is evaluated but not triggered.
    developmentSettings(false)
    ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1000))
    waitUntil { checker.detection.lastEvaluationS > triggered }
    assertEquals(triggered + 1, checker.detection.lastEvaluationS)
    assertEquals(triggered, checker.detection.build().triggeredAtS)

    checker.running = false
    withTimeout(2_000) { run.join() }
    assertTrue(run.isCompleted && !run.isCancelled)
  }

  /**
   * The program's wiring: the scope starts DetectionRunner when the attestation flag is on (its challenge asked with
   * the installation id and device state, its developer-mode detection typed and ticking) and stops its detectors on
   * exit; with the flag off nothing starts, and a failed challenge is reported to Metron, not thrown.
   */
  @Test
  fun theScopeStartsTheRunnersDetectionsWhenAttestationIsOnAndReportsItsFailures() {
    developmentSettings(true)
    val challenges = mutableListOf<`Challenge$ChallengeRequest`>()
    val reported = mutableListOf<Pair<Team, Throwable>>()
    var failing = false
    // The challenge server (Lando) can't be had, nor its endpoint, in no file: its service answers here.
    val lando = object : ChallengeService {
      override suspend fun challenge(request: `Challenge$ChallengeRequest`): Response<`Challenge$ChallengeResponse`> {
        synchronized(challenges) { challenges += request }
        if (failing) throw IOException("challenge server unreachable")
        return Response.success(`Challenge$ChallengeResponse`.getDefaultInstance())
      }
    }
    val services = object : ServiceCreator {
      override fun <T> create(service: Class<T>): T = service.cast(lando)
    }
    val metron = object : MetronLogger {
      override fun log(logMessage: LogMessage) = Unit
      override fun reportWithMessage(error: Throwable, team: Team, message: String) {
        synchronized(reported) { reported += team to error }
      }
    }
    fun client(attestation: Boolean) = object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey) =
        FeatureFlagStateFlow({ attestation && flag === AttestationFeatureFlag.INSTANCE }, { }, flowOf(attestation))
    }
    fun enter(runner: DetectionRunner, attestation: Boolean) =
      ScopeContext("app", null, emptyMap()).apply { register(RealTinysweeperScope(runner, client(attestation), metron)) }

    val off = DetectionRunner(app, services)
    enter(off, attestation = false)
    Thread.sleep(200)
    assertTrue(challenges.isEmpty())

    val runner = DetectionRunner(app, services)
    val scope = enter(runner, attestation = true)
    val developerMode = runner.dispatcher.items.filterIsInstance<DevelopmentSettingsChecker>().single()
    waitUntil { developerMode.detection.triggeredAtS != 0L }
    assertEquals(`Tinysweeper$Detection`.Type.DEVELOPER_MODE_ENABLED, developerMode.detection.build().type)
    val request = synchronized(challenges) { challenges.first() }
    assertEquals(
      mapOf("DeviceID" to InstallationIdProvider(app).id, "DeviceState" to "true"),
      request.identifiersMap
    )
    assertTrue(reported.isEmpty())
    scope.destroy()
    assertFalse(runner.started.get())
    assertTrue(runner.dispatcher.items.none { (it as com.squareup.tinysweeper.Detector).running })

    failing = true
    enter(DetectionRunner(app, services), attestation = true)
    // (Leaving a scope while its detections run reports their cancellation too: the scope catches every Exception.)
    waitUntil { synchronized(reported) { reported.any { it.second is IOException } } }
    val failure = synchronized(reported) { reported.single { it.second is IOException } }
    assertEquals(Team.FOUNDATION, failure.first)
    assertEquals("challenge server unreachable", failure.second.message)
  }
}
