package unnamed;

import dagger.internal.Provider;

/**
 * The component's MetronAssistedLogger: it holds the log emitter and the CDP user journey state.
 * Written from its callers (the component, which builds it from those two providers).
 */
public final class MetronAssistedLoggerFactory implements MetronAssistedLogger {
    public final Provider<SharedEventFlows> logEmitterProvider;
    public final Provider<CdpTracker> cdpUserJourneyStateProvider;

    public MetronAssistedLoggerFactory(Provider<SharedEventFlows> logEmitterProvider, Provider<CdpTracker> cdpUserJourneyStateProvider) {
        this.logEmitterProvider = logEmitterProvider;
        this.cdpUserJourneyStateProvider = cdpUserJourneyStateProvider;
    }
}
