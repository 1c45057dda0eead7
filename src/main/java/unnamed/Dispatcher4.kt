package unnamed

import android.os.SystemClock
import java.time.Instant

/**
 * The tinysweeper detectors' clock: the wall-clock time [localClock] taken when the runner was
 * built, moved on by the time elapsed since, so a later change of the device's clock setting does
 * not move it. Written from its callers (DetectionRunner builds it, Detector reads [instant]).
 */
class Dispatcher4(
  val localClock: Long,
  private val elapsedAtStart: Long = SystemClock.elapsedRealtime(),
) {
  fun instant(): Instant = Instant.ofEpochMilli(localClock + SystemClock.elapsedRealtime() - elapsedAtStart)
}
