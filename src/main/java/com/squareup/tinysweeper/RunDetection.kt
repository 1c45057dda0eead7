package com.squareup.tinysweeper

import kotlinx.coroutines.coroutineScope

internal suspend fun runDetection(detection: Detector) {
  // Set first, because detectorStart returns at once while running is false.
  detection.running = true

  coroutineScope {
    detectorStart(detection)
  }
}
