package unnamed;

/**
 * Builds the readiness workflow of a reader (com.squareup.cardreaders.ReaderReadinessWorkflow) from
 * the firmware update, secure session, secure session readiness and revocation workflow factories,
 * the state logger factory, the payment state (for the stale dip workflow) and the feature flags.
 */
public final class ReaderReadinessFactory {
    public final FirmwareUpdateWorkflowFactory firmwareUpdateWorkflowFactory;
    public final FeatureFlagStore stateLoggerFactory;
    public final SecureSessionWorkflowFactory secureSessionWorkflowFactory;
    public final ValueHolder secureSessionReadinessWorkflowFactory;
    public final KabHolder revocationWorkflowFactory;
    public final RenderStateFlow paymentState;
    public final Clock2 featureFlags;

    public ReaderReadinessFactory(FirmwareUpdateWorkflowFactory firmwareUpdateWorkflowFactory, FeatureFlagStore stateLoggerFactory, SecureSessionWorkflowFactory secureSessionWorkflowFactory, ValueHolder secureSessionReadinessWorkflowFactory, KabHolder revocationWorkflowFactory, RenderStateFlow paymentState, Clock2 featureFlags) {
        this.firmwareUpdateWorkflowFactory = firmwareUpdateWorkflowFactory;
        this.stateLoggerFactory = stateLoggerFactory;
        this.secureSessionWorkflowFactory = secureSessionWorkflowFactory;
        this.secureSessionReadinessWorkflowFactory = secureSessionReadinessWorkflowFactory;
        this.revocationWorkflowFactory = revocationWorkflowFactory;
        this.paymentState = paymentState;
        this.featureFlags = featureFlags;
    }
}
