package unnamed;

import com.squareup.settings.server.Features;

/**
 * The LCR factory: what each reader's LCR workflow is built with (the state logger factory, the
 * reader status initialization workflow factory, the damaged reader service, the features, the
 * stuck-workflow logger, the feature flags client, the LCR initialization monitor and the fixed
 * settings the factory passes). Written from its callers (the component's multi-provider factory
 * kind 1, the card reader workflow's factory).
 */
public final class RealBuyerReaderCardReaderListener {
    public final FeatureFlagStore stateLoggerFactory;
    public final ReaderStatusInitializationWorkflowFactory statusInitializationFactory;
    public final ReportDamagedReaderService damagedReaderService;
    public final boolean buyerFacing;
    public final Features features;
    public final TypeTaggedHandler handler;
    public final WrappingKeyManager keyManager;
    public final StuckAnalyticsLogger stuckStateLogger;
    public final Clock2 featureFlags;
    public final DefaultLcrInitializationMonitor initializationMonitor;
    public final SharedHelper helper;

    public RealBuyerReaderCardReaderListener(FeatureFlagStore stateLoggerFactory, ReaderStatusInitializationWorkflowFactory statusInitializationFactory, ReportDamagedReaderService damagedReaderService, boolean buyerFacing, Features features, TypeTaggedHandler handler, WrappingKeyManager keyManager, StuckAnalyticsLogger stuckStateLogger, Clock2 featureFlags, DefaultLcrInitializationMonitor initializationMonitor, SharedHelper helper) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.statusInitializationFactory = statusInitializationFactory;
        this.damagedReaderService = damagedReaderService;
        this.buyerFacing = buyerFacing;
        this.features = features;
        this.handler = handler;
        this.keyManager = keyManager;
        this.stuckStateLogger = stuckStateLogger;
        this.featureFlags = featureFlags;
        this.initializationMonitor = initializationMonitor;
        this.helper = helper;
    }
}
