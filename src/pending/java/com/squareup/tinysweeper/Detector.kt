package com.squareup.tinysweeper

import com.squareup.protos.tinysweeper.android.DetectionBuilder
import com.squareup.protos.tinysweeper.android.Tinysweeper
import unnamed.Dispatcher4
import unnamed.RetryConfig

abstract class Detector(
  val config: RetryConfig,
  val clock: Dispatcher4
) {
  var running: Boolean = false

  val detection: DetectionBuilder = Tinysweeper.Detection.newBuilder()

  abstract suspend fun detect(): Boolean

  suspend fun tick() {
    val now = clock.instant()
    with(detection) {
      lastEvaluationS = now.toEpochMilli()
      // Marks the field as set in the builder's presence bits before notifying of the change.
      bitField = bitField or 2
      onChanged()
    }

    // Both fields use the same instant; triggeredAtS changes only when detect() returns true, so
    // it keeps the last trigger.
    if (detect()) {
      with(detection) {
        triggeredAtS = now.toEpochMilli()
        bitField = bitField or 4
        onChanged()
      }
    }
  }
}
