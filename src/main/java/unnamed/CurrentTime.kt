package unnamed

import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * The current time, and the clock it is read from. Written from its callers (the flags load
 * scheduler and its request filters; com.squareup.time.RealCurrentTime has the same two members).
 */
interface CurrentTime {
  fun now(): Instant

  fun clock(): Clock
}
