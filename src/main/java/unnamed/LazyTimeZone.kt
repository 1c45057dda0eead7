package unnamed

import org.threeten.bp.ZoneId

/**
 * The system's time zone, read once, when a clock first asks for it. Written from its caller
 * (com.squareup.time.RealCurrentTimeClock reads `zoneId.value`).
 */
class LazyTimeZone {
  @JvmField
  val zoneId: Lazy<ZoneId> = lazy { ZoneId.systemDefault() }
}
