package unnamed;

/**
 * The reader readiness factory: what each reader's readiness workflow is built with (the firmware
 * update and secure session workflow factories, the state logger factory, the payment state bridge
 * and the feature flags client, with the two factories the component gives in between). Written
 * from its callers (the component's multi-provider factory kind 2, the card reader workflow's
 * factory).
 */
public final class ReaderFlowController {
    public final AssetUpdater firmwareUpdateWorkflowFactory;
    public final FeatureFlagStore stateLoggerFactory;
    public final SecureSessionWorkflowFactory secureSessionWorkflowFactory;
    public final ValueHolder valueHolder;
    public final KabHolder kabHolder;
    public final RenderStateFlow paymentStateBridge;
    public final Clock2 featureFlags;

    public ReaderFlowController(AssetUpdater firmwareUpdateWorkflowFactory, FeatureFlagStore stateLoggerFactory, SecureSessionWorkflowFactory secureSessionWorkflowFactory, ValueHolder valueHolder, KabHolder kabHolder, RenderStateFlow paymentStateBridge, Clock2 featureFlags) {
        this.firmwareUpdateWorkflowFactory = firmwareUpdateWorkflowFactory;
        this.stateLoggerFactory = stateLoggerFactory;
        this.secureSessionWorkflowFactory = secureSessionWorkflowFactory;
        this.valueHolder = valueHolder;
        this.kabHolder = kabHolder;
        this.paymentStateBridge = paymentStateBridge;
        this.featureFlags = featureFlags;
    }
}
