package com.squareup.tinysweeper

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun detectorStart(detector: Detector) {
  if (!detector.running) {
    return@detectorStart
  }

  // Evaluate immediately, before waiting for the first interval.
  detector.tick()

  while (true) {
    val jitter = detector.run {
      // A random offset from -jitter (inclusive) to +jitter (exclusive), added to each interval.
      val jitterMillis = config.jitter.toLong(DurationUnit.MILLISECONDS)
      // With a 60s interval and 5s jitter, each wait falls between 55s and just under 65s; with no
      // jitter (the settings checker's) the range is empty and the wait is the interval.
      if (jitterMillis == 0L) 0L.toDuration(DurationUnit.MILLISECONDS)
      else config.random.nextLong(-jitterMillis, jitterMillis).toDuration(DurationUnit.MILLISECONDS)
    }

    delay(detector.config.interval + jitter)

    // Checked after every wait, so clearing running stops the loop without another tick.
    if (!detector.running) {
      return@detectorStart
    }

    detector.tick()
  }
}
