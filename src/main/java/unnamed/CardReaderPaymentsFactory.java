package unnamed;

import com.squareup.cardreaders.logging.ReaderActivityLogger;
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
        PaymentActions paymentSession = (PaymentActions) this.sessionProvider.get();
        ReaderSettings readerSource = (ReaderSettings) this.readerProvider.get();
        CardreadersFeatures terminalSource = (CardreadersFeatures) this.terminalProvider.get();
        CardEntryIntegration tokenSource = (CardEntryIntegration) this.tokenProvider.get();
        PaymentIntegration readerConfig = (PaymentIntegration) this.configProvider.get();
        MiddleLayerEvents paymentLogger = (MiddleLayerEvents) this.loggerFactory.get();
        Cardreaders clockSource = (Cardreaders) this.clockProvider.get();
        CardreaderEvents paymentStateStore = (CardreaderEvents) this.stateProvider.get();
        FeatureFlagStore analyticsTracker = (FeatureFlagStore) this.analyticsProvider.get();
        BankAccountSelectionStateSource ioContext = (BankAccountSelectionStateSource) this.ioProvider.get();
        SquareCardSettingsReader squareCardSettingsReader = new SquareCardSettingsReader();
        TmnSession cardSource = (TmnSession) this.cardProvider.get();
        TmnRenderer vendorSource = (TmnRenderer) this.vendorProvider.get();
        ReaderActivityLogger readerActivityLogger = (ReaderActivityLogger) this.logProvider.get();
        return new InteractionWorkflow(paymentSession, readerSource, terminalSource, tokenSource, readerConfig,
                paymentLogger, clockSource, paymentStateStore, analyticsTracker, ioContext, squareCardSettingsReader,
                cardSource, vendorSource, readerActivityLogger);
    }
}
