package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.ReaderReadinessWorkflow;
import com.squareup.cardreaders.StaleDipWorkflow;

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

    /**
     * The readiness workflow of one ready reader (its messenger, features, the upload progress its firmware update
     * reports to and the comms version it gave), with its firmware update, secure session, revocation and stale
     * dip children, each logging under its own name for the reader. No card is taken to be in at the start.
     */
    public ReaderReadinessWorkflow create(CardreaderMessenger reader, ReaderFeatures features, AssetUploadProgress assetStore, CardReaderFeatureOutput.OnCommsVersionAcquired commsVersion, CardreaderIdentifier identifier) {
        SecureSessionWorkflow secureSession = this.secureSessionWorkflowFactory.create(reader, features, identifier);
        return new ReaderReadinessWorkflow(
                this.firmwareUpdateWorkflowFactory.create(reader, assetStore, commsVersion, identifier),
                this.valueHolder.create(reader, secureSession, features),
                this.kabHolder.create(reader, this.stateLoggerFactory.create("SecureSessionRevocationWorkflow", identifier)),
                new StaleDipWorkflow(reader, false, this.stateLoggerFactory.create("StaleDipWorkflow", identifier), this.paymentStateBridge),
                features, this.stateLoggerFactory.create("ReaderReadinessWorkflow", identifier), this.featureFlags);
    }
}
