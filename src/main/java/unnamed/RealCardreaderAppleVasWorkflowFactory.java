package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each Apple VAS workflow: the state logger
 * factory and the cardreaders.
 */
public final class RealCardreaderAppleVasWorkflowFactory {
    public final Provider stateLoggerFactory;
    public final Provider cardreaders;

    public RealCardreaderAppleVasWorkflowFactory(Provider stateLoggerFactory, Provider cardreaders) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.cardreaders = cardreaders;
    }
}
