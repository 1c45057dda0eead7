package com.squareup.tinysweeper

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.DetectionDispatcher

internal suspend fun runDetections(dispatcher: DetectionDispatcher): Unit = coroutineScope {
  // Detectors run concurrently; if one fails, the scope cancels the rest and awaitAll rethrows.
  val jobs = dispatcher.detectors.map { detection ->
    async { runDetection(detection) }
  }

  jobs.awaitAll()
}
