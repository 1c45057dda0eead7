package unnamed;

/**
 * The reader event workflow factory: each reader's event workflow logs its states through a state
 * logger from this factory. Written from its callers (the component's switching factory kind 15,
 * the card reader workflow's factory).
 */
public final class ReaderRequestClient {
    public final FeatureFlagStore stateLoggerFactory;

    public ReaderRequestClient(FeatureFlagStore stateLoggerFactory) {
        this.stateLoggerFactory = stateLoggerFactory;
    }
}
