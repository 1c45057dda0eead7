package unnamed;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the secure session workflow of a reader (the standard one, or the ECR one where ECR is
 * available): what the SDK component injects into it, in the order ServiceFactory3 hands it over.
 */
public final class SecureSessionWorkflowFactory {
    public final Provider hieroglyphKeyWorkflow;
    public final Provider secureSessionService;
    public final Provider retryRequests;
    public final Provider stateLoggerFactory;
    public final Provider eventLogger;
    public final Provider features;
    public final EcrFeatureChecker ecrFeatureChecker;
    public final Provider connectivityMonitor;
    public final Provider ecrInitializationState;
    public final CoroutineContext mainContext;
    public final Provider secureSessionStore;
    public final Provider featureFlags;

    public SecureSessionWorkflowFactory(Provider hieroglyphKeyWorkflow, Provider secureSessionService, Provider retryRequests, Provider stateLoggerFactory, Provider eventLogger, Provider features, EcrFeatureChecker ecrFeatureChecker, Provider connectivityMonitor, Provider ecrInitializationState, CoroutineContext mainContext, Provider secureSessionStore, Provider featureFlags) {
        this.hieroglyphKeyWorkflow = hieroglyphKeyWorkflow;
        this.secureSessionService = secureSessionService;
        this.retryRequests = retryRequests;
        this.stateLoggerFactory = stateLoggerFactory;
        this.eventLogger = eventLogger;
        this.features = features;
        this.ecrFeatureChecker = ecrFeatureChecker;
        this.connectivityMonitor = connectivityMonitor;
        this.ecrInitializationState = ecrInitializationState;
        this.mainContext = mainContext;
        this.secureSessionStore = secureSessionStore;
        this.featureFlags = featureFlags;
    }
}
