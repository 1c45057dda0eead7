package unnamed;

/**
 * The firmware update workflow factory: what each reader's firmware update workflow is built with
 * (the asset update service, the clock, the state logger factory, the firmware update analytics
 * logger and the stuck-workflow logger). Written from its callers (the component's service factory
 * kind 5, the reader readiness factory).
 */
public final class AssetUpdater {
    public final AssetUpdateApi assetUpdateApi;
    public final ReactBridgeHelper clock;
    public final FeatureFlagStore stateLoggerFactory;
    public final SchedulerHelper firmwareUpdateLogger;
    public final StuckAnalyticsLogger stuckStateLogger;

    public AssetUpdater(AssetUpdateApi assetUpdateApi, ReactBridgeHelper clock, FeatureFlagStore stateLoggerFactory, SchedulerHelper firmwareUpdateLogger, StuckAnalyticsLogger stuckStateLogger) {
        this.assetUpdateApi = assetUpdateApi;
        this.clock = clock;
        this.stateLoggerFactory = stateLoggerFactory;
        this.firmwareUpdateLogger = firmwareUpdateLogger;
        this.stuckStateLogger = stuckStateLogger;
    }
}
