package unnamed

/**
 * The time zone that com.squareup.time.RealCurrentTime's clock reports: its provider is the
 * [LazyTimeZone] the clock reads the zone from. Written from its callers (RealCurrentTimeClock; the
 * payments SDK's component provides it as its realCurrentTimeZone).
 */
class CurrentTimeZone @JvmOverloads constructor(@JvmField val provider: Any = LazyTimeZone())
