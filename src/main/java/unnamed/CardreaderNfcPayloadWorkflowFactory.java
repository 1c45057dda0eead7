package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's component injects into each NFC payload workflow: the state logger factory and
 * the cardreaders.
 */
public final class CardreaderNfcPayloadWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;

    public CardreaderNfcPayloadWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
    }
}
