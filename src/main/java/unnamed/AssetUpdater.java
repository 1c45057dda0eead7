package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.FirmwareUpdateWorkflow;
import com.squareup.cardreaders.RealFirmwareUpdateLogger;

/**
 * The firmware update workflow factory: what each reader's firmware update workflow is built with
 * (the asset update service, the clock, the state logger factory, the firmware update analytics
 * logger and the stuck-workflow logger). Written from its callers (the component's service factory
 * kind 5, the reader readiness factory).
 */
public final class AssetUpdater {
    public final AssetUpdateApi assetUpdateApi;
    public final Clock clock;
    public final FeatureFlagStore stateLoggerFactory;
    public final SchedulerHelper firmwareUpdateLogger;
    public final StuckAnalyticsLogger stuckStateLogger;

    public AssetUpdater(AssetUpdateApi assetUpdateApi, Clock clock, FeatureFlagStore stateLoggerFactory, SchedulerHelper firmwareUpdateLogger, StuckAnalyticsLogger stuckStateLogger) {
        this.assetUpdateApi = assetUpdateApi;
        this.clock = clock;
        this.stateLoggerFactory = stateLoggerFactory;
        this.firmwareUpdateLogger = firmwareUpdateLogger;
        this.stuckStateLogger = stuckStateLogger;
    }

    /**
     * The firmware update workflow of one reader: its messenger, the upload progress it reports to
     * and the comms version the reader gave; it logs through its own state logger and the analytics logger.
     */
    public FirmwareUpdateWorkflow create(CardreaderMessenger reader, AssetUploadProgress assetStore, CardReaderFeatureOutput.OnCommsVersionAcquired commsVersion, CardreaderIdentifier identifier) {
        RealFirmwareUpdateLogger fwupLogger = new RealFirmwareUpdateLogger(this.stateLoggerFactory.create("FirmwareUpdateWorkflow", identifier), this.firmwareUpdateLogger);
        return new FirmwareUpdateWorkflow(reader, this.assetUpdateApi, assetStore, commsVersion, fwupLogger, this.clock, this.stuckStateLogger);
    }
}
