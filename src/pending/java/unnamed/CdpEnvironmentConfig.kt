package unnamed

import com.squareup.logdriver.LogDriver

/**
 * What the SDK's CDP clients are built from: the environment (production or not picks the write
 * key), the log driver their events are sent through, and the tracker that holds the user journey
 * traits. Written from its callers (the Dagger factories, CdpUserJourneyHandler).
 */
class CdpEnvironmentConfig(
  @JvmField val environment: EnvironmentConfig,
  @JvmField val logger: LogDriver,
  @JvmField val tracker: CdpTracker,
)
