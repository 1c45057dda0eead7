package unnamed;

import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardReaderPaymentsFactory
implements Factory {
    public final Provider sessionProvider;
    public final Provider readerProvider;
    public final Provider terminalProvider;
    public final Provider tokenProvider;
    public final Provider configProvider;
    public final Factory loggerFactory;
    public final Provider clockProvider;
    public final Provider stateProvider;
    public final Provider analyticsProvider;
    public final Provider ioProvider;
    public final Provider cardProvider;
    public final Provider vendorProvider;
    public final Provider logProvider;

    public CardReaderPaymentsFactory(Provider sessionProvider, Provider readerProvider, Provider terminalProvider,
            Provider tokenProvider, Provider configProvider, Factory loggerFactory, Provider clockProvider,
            Provider stateProvider, Provider analyticsProvider, Provider ioProvider, Provider cardProvider,
            Provider vendorProvider, Provider logProvider) {
        this.sessionProvider = sessionProvider;
        this.readerProvider = readerProvider;
        this.terminalProvider = terminalProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.loggerFactory = loggerFactory;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioProvider = ioProvider;
        this.cardProvider = cardProvider;
        this.vendorProvider = vendorProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        EmvPaymentWorkflowFactory paymentSession = (EmvPaymentWorkflowFactory) this.sessionProvider.get();
        RecordWorkflowStub readerSource = (RecordWorkflowStub) this.readerProvider.get();
        TmnPaymentWorkflowFactory terminalSource = (TmnPaymentWorkflowFactory) this.terminalProvider.get();
        AppleVasWorkflowStub tokenSource = (AppleVasWorkflowStub) this.tokenProvider.get();
        WorkflowAssistedFactory readerConfig = (WorkflowAssistedFactory) this.configProvider.get();
        HceWorkflowStub paymentLogger = (HceWorkflowStub) this.loggerFactory.get();
        Cardreaders clockSource = (Cardreaders) this.clockProvider.get();
        RenderStateFlow paymentStateStore = (RenderStateFlow) this.stateProvider.get();
        FeatureFlagStore analyticsTracker = (FeatureFlagStore) this.analyticsProvider.get();
        RealFeatureFlagsClient ioContext = (RealFeatureFlagsClient) this.ioProvider.get();
        SquareCardSettingsReader squareCardSettingsReader = new SquareCardSettingsReader();
        ModeHolder cardSource = (ModeHolder) this.cardProvider.get();
        TmnRenderer vendorSource = (TmnRenderer) this.vendorProvider.get();
        ReaderActivityLogger readerActivityLogger = (ReaderActivityLogger) this.logProvider.get();
        return new InteractionWorkflow(paymentSession, readerSource, terminalSource, tokenSource, readerConfig,
                paymentLogger, clockSource, paymentStateStore, analyticsTracker, ioContext, squareCardSettingsReader,
                cardSource, vendorSource, readerActivityLogger);
    }
}
