package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each EMV payment workflow: the state logger
 * factory, the cardreaders, the analytics logger, the secure touch result relay and the EMV card
 * auth event sink; the reader and its payment's action sink and analytics are given on create.
 */
public final class RealCardreaderEmvPaymentWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;
    public final Provider analytics;
    public final Provider secureTouchResultRelay;
    public final Provider emvCardAuthEventSink;

    public RealCardreaderEmvPaymentWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders, Provider analytics, Provider secureTouchResultRelay, Provider emvCardAuthEventSink) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
        this.analytics = analytics;
        this.secureTouchResultRelay = secureTouchResultRelay;
        this.emvCardAuthEventSink = emvCardAuthEventSink;
    }
}
