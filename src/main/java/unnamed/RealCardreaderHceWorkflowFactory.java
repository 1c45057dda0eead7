package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each HCE workflow: the state logger factory and
 * the cardreaders.
 */
public final class RealCardreaderHceWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;

    public RealCardreaderHceWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
    }
}
