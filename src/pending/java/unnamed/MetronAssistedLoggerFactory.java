package unnamed;

import dagger.internal.Provider;

/**
 * The component's MetronAssistedLogger: it holds the log emitter and the CDP user journey state,
 * and each create builds a MetricsReporter over them for the given source. Written from its
 * callers (the component, which builds it from those two providers).
 */
public final class MetronAssistedLoggerFactory implements MetronAssistedLogger {
    public final Provider<SharedEventFlows> logEmitterProvider;
    public final Provider<CdpTracker> cdpUserJourneyStateProvider;

    public MetronAssistedLoggerFactory(Provider<SharedEventFlows> logEmitterProvider, Provider<CdpTracker> cdpUserJourneyStateProvider) {
        this.logEmitterProvider = logEmitterProvider;
        this.cdpUserJourneyStateProvider = cdpUserJourneyStateProvider;
    }

    /**
     * Both providers are read at each call, so every logger gets their current values.
     */
    @Override
    public MetronLogger create(ParsedRecord sourceInfo) {
        return new MetricsReporter(sourceInfo, this.logEmitterProvider.get(), this.cdpUserJourneyStateProvider.get());
    }
}
