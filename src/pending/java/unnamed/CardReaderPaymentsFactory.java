package unnamed;

import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.cdx.cardreaderpayments.CardReaderPayments;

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
        PaymentSession paymentSession = (PaymentSession) this.sessionProvider.get();
        ReaderSource readerSource = (ReaderSource) this.readerProvider.get();
        TerminalSource terminalSource = (TerminalSource) this.terminalProvider.get();
        TokenSource tokenSource = (TokenSource) this.tokenProvider.get();
        ReaderConfig readerConfig = (ReaderConfig) this.configProvider.get();
        PaymentLogger paymentLogger = (PaymentLogger) this.loggerFactory.get();
        ClockSource clockSource = (ClockSource) this.clockProvider.get();
        PaymentStateStore paymentStateStore = (PaymentStateStore) this.stateProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsProvider.get();
        IoContext ioContext = (IoContext) this.ioProvider.get();
        SquareCardSettingsReader squareCardSettingsReader = new SquareCardSettingsReader();
        CardSource cardSource = (CardSource) this.cardProvider.get();
        VendorSource vendorSource = (VendorSource) this.vendorProvider.get();
        ReaderActivityLogger readerActivityLogger = (ReaderActivityLogger) this.logProvider.get();
        return new CardReaderPayments(paymentSession, readerSource, terminalSource, tokenSource, readerConfig,
                paymentLogger, clockSource, paymentStateStore, analyticsTracker, ioContext, squareCardSettingsReader,
                cardSource, vendorSource, readerActivityLogger);
    }
}
