/*
 * Base for periodic checks: each tick records the evaluation time in the shared builder, and the
 * trigger time when the subclass's detect returns true.
 */
package com.squareup.tinysweeper

import com.squareup.protos.tinysweeper.android.DetectionBuilder
import com.squareup.protos.tinysweeper.android.`Tinysweeper$Detection`
import unnamed.Dispatcher4
import unnamed.RetryConfig

abstract class Detector(
  val config: RetryConfig,
  val clock: Dispatcher4
) {
  var running: Boolean = false

  val detection: DetectionBuilder = `Tinysweeper$Detection`.newBuilder()

  abstract suspend fun detect(): Boolean

  suspend fun tick() {
    val now = clock.instant()
    // Both stamps use the same instant, so a triggering tick has matching seconds.
    detection.setLastEvaluationS(now.epochSecond)

    if (detect()) {
      detection.setTriggeredAtS(now.epochSecond)
    }
  }
}
