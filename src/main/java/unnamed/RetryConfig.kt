package unnamed

import kotlin.random.Random
import kotlin.time.Duration

/**
 * How often a tinysweeper detector runs again: every [interval], moved by a random offset within
 * [jitter] either way. Written from its callers (the detection runner and the Play Integrity
 * detection build it, detectorStart reads it); its callers name it three ways
 * (`delay`/`maxRetries`/`maxDelay`, `duration`/`maxAttempts`/`backoff`, `interval`/`jitter`),
 * pointed at these names. [maxRetries] is given and read by no caller.
 */
data class RetryConfig(
  val interval: Duration,
  val maxRetries: Int,
  val jitter: Duration,
  val random: Random = Random.Default,
)
