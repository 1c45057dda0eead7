package unnamed;

import com.squareup.logdriver.LogDriver;

/**
 * What the SDK's CDP clients are built from: the environment (production or not picks the write
 * key), the log driver their events are sent through, and the tracker that holds the user journey
 * traits. Written from its callers (the Dagger factories, CdpUserJourneyHandler).
 */
public final class CdpEnvironmentConfig {
    public final EnvironmentConfig environment;
    public final LogDriver logger;
    public final CdpTracker tracker;

    public CdpEnvironmentConfig(EnvironmentConfig environment, LogDriver logger, CdpTracker tracker) {
        this.environment = environment;
        this.logger = logger;
        this.tracker = tracker;
    }
}
