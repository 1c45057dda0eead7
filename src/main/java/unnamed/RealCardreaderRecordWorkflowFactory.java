package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each record payment workflow: the state logger
 * factory and the cardreaders.
 */
public final class RealCardreaderRecordWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;

    public RealCardreaderRecordWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
    }
}
