/*
 * Builds two device detections when constructed and runs them from start. One is a Play Integrity
 * check that gets the installation id and device-state providers as challenge extras; the other is
 * a developer-settings check with its own retry settings. Both detections share one clock object.
 * Each start call warms up Play Integrity, then runs the detections only while started is false.
 */
package com.squareup.tinysweeper

import android.content.Context
import com.squareup.protos.tinysweeper.android.`Tinysweeper$Detection`
import com.squareup.tinysweeper.detections.PlayIntegrityDetection
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ChallengeService
import unnamed.DevelopmentSettingsChecker
import unnamed.Dispatcher4
import unnamed.ItemList
import unnamed.RetryConfig
import unnamed.ServiceCreator

class DetectionRunner(
  context: Context,
  services: ServiceCreator
) {
  /**
   * Becomes true after the first start that finishes; if runDetections throws, it stays false.
   */
  internal val started = AtomicBoolean(false)

  /**
   * Captures the wall-clock time at construction and is shared as the scope of both detections.
   */
  private val clock = Dispatcher4(
    localClock = System.currentTimeMillis()
  )

  private val installationIdProvider = InstallationIdProvider(
    context
  )

  private val deviceStateDetection = DeviceStateDetection(
    context = context
  )

  private val keyStore = KeyStore.getInstance("AndroidKeyStore")

  private val keyPairGenerator = KeyPairGenerator.getInstance(
    "EC",
    "AndroidKeyStore"
  )

  private val settings = services.create(ChallengeService::class.java)

  private val playIntegrity: PlayIntegrityDetection

  private val detections: List<Detector>

  internal val dispatcher: ItemList

  init {
    this.playIntegrity = PlayIntegrityDetection(
      context = context,
      service = settings,
      challengeExtras = listOf(
        installationIdProvider,
        deviceStateDetection
      ),
      scope = clock
    )

    // A KeyStore must be loaded before use; the AndroidKeyStore takes a null parameter.
    this.keyStore.load(null)

    this.detections = listOf(
      playIntegrity,
      DevelopmentSettingsChecker(
        RetryConfig(
          interval = 500.milliseconds,
          maxRetries = 6,
          jitter = Duration.ZERO
        ),
        clock
      ).apply {
        this.context = context
        // Marks the detection builder with the developer-mode type.
        detection.setType(`Tinysweeper$Detection`.Type.DEVELOPER_MODE_ENABLED.number)
      }
    )

    this.dispatcher = ItemList().apply {
      items = detections
    }
  }

  public suspend fun start() {
    // This warmup runs on every start call, including repeated ones.
    playIntegrity.warmupWithRequest()

    if (started.get()) {
      // Detections already ran on an earlier start.
    } else {
      runDetections(dispatcher)
    }

    started.set(true)
  }
}
