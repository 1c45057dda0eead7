package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.ECRSecureSessionWorkflow;
import com.squareup.cardreaders.EcrInitializationStateStream;
import com.squareup.cardreaders.SecureSessionType;
import com.squareup.cardreaders.StandardSecureSessionWorkflow;
import com.squareup.cardreaders.StateLogger;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported;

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

    /**
     * The secure session workflow of one reader, by its features' session type, offline mode off as the SDK binds
     * it: an ECR reader's fetches its key through the hieroglyph key workflow; a standard one has Square validate
     * the reader's messages through the secure session service, with no attested key (the SDK's graph has none, as
     * for its MRI scope). A transport security reader gets none here.
     */
    public SecureSessionWorkflow create(CardreaderMessenger cardreader, ReaderFeatures features, CardreaderIdentifier identifier) {
        ConnectivityMonitor connectivity = (ConnectivityMonitor) this.connectivityMonitor.get();
        switch (features.secureSessionType()) {
            case ECR:
                return new ECRSecureSessionWorkflow((RelayHolder) this.retryRequests.get(), (TrackingEventListener) this.hieroglyphKeyWorkflow.get(),
                        ((FeatureFlagStore) this.stateLoggerFactory.get()).create("ECRSecureSessionWorkflow", identifier),
                        (EcrInitializationStateStream) this.ecrInitializationState.get(), connectivity, new OfflineModeUnsupported());
            case Standard:
                StateLogger stateLogger = ((FeatureFlagStore) this.stateLoggerFactory.get()).create("StandardSecureSessionWorkflow", identifier);
                return new StandardSecureSessionWorkflow(cardreader, (StateMachineBase) this.secureSessionService.get(), (RelayHolder) this.retryRequests.get(),
                        stateLogger, (BleEventLogger) this.eventLogger.get(), new SecureSessionFactory() {}, connectivity, new OfflineModeUnsupported(), true,
                        this.mainContext, UnavailableAttestedKeySigner::new, (Clock2) this.featureFlags.get(), new TimeoutPolicy() {},
                        (PreferencesStore) this.secureSessionStore.get());
            default:
                return null;
        }
    }
}
