package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each record payment workflow: the state logger
 * factory, the cardreaders and the cardreader analytics logger.
 */
public final class RealCardreaderRecordWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;
    public final Provider analytics;

    public RealCardreaderRecordWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders, Provider analytics) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
        this.analytics = analytics;
    }
}
