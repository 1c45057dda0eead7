package unnamed;

import dagger.internal.Provider;

/**
 * Builds the firmware update workflow of a reader (com.squareup.cardreaders.FirmwareUpdateWorkflow):
 * the firmware update service, the state logger factory, the firmware update analytics logger and
 * the stuck workflow logger the SDK component injects into it.
 */
public final class FirmwareUpdateWorkflowFactory {
    public final Provider assetUpdateApi;
    public final Provider stateLoggerFactory;
    public final Provider fwupLogger;
    public final Provider stuckStateLogger;

    public FirmwareUpdateWorkflowFactory(Provider assetUpdateApi, Provider stateLoggerFactory, Provider fwupLogger, Provider stuckStateLogger) {
        this.assetUpdateApi = assetUpdateApi;
        this.stateLoggerFactory = stateLoggerFactory;
        this.fwupLogger = fwupLogger;
        this.stuckStateLogger = stuckStateLogger;
    }
}
