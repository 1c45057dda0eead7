package unnamed;

import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cdx.payment.RealCardreaderEmvPaymentWorkflow;

/**
 * The EMV payment workflow factory the SDK's logged-in component hands the interaction workflow, over
 * RealCardreaderEmvPaymentWorkflowFactory, what each workflow is built from.
 */
public final class EmvPaymentWorkflowFactory {
    public final RealCardreaderEmvPaymentWorkflowFactory delegateFactory;

    public EmvPaymentWorkflowFactory(RealCardreaderEmvPaymentWorkflowFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /** The EMV payment workflow of one reader for an interaction, which also gives the workflow its logger. */
    public RealCardreaderEmvPaymentWorkflow create(CardreaderIdentifier readerId, CardReaderActionSink interaction) {
        RealCardreaderEmvPaymentWorkflowFactory f = delegateFactory;
        return new RealCardreaderEmvPaymentWorkflow(readerId, interaction, (FeatureFlagStore) f.stateLoggerFactory.get(),
                (Cardreaders) f.cardreaders.get(), (AnalyticsContext) f.analytics.get(),
                (NoopSecureTouchResultRelay) f.secureTouchResultRelay.get(),
                (NoopEmvCardAuthEventSink) f.emvCardAuthEventSink.get(), interaction.getLogger());
    }
}
