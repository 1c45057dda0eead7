package unnamed

import com.squareup.logdriver.LogDriver

/**
 * A CDP client: the write key its events carry, the log driver that sends them, and the tracker
 * whose traits go with them. Written from its callers (the app CDP client factory,
 * CdpUserJourneyHandler).
 */
class CdpClient(
  @JvmField val apiKey: String,
  @JvmField val logger: LogDriver,
  @JvmField val tracker: CdpTracker,
)
