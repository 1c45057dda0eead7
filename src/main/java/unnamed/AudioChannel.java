package unnamed;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.RealAudioBackendWorkflow;
import com.squareup.cardreaders.StateLogger;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds an audio reader connection's backend workflow, as NfcEcrWorkflowFactory does the ECR one:
 * the values RealAudioBackendWorkflow takes beside the connection's own, and its state logger.
 * Written from its callers (ServiceFactory5 kind 1 builds it; the connection factory takes it as a
 * WorkflowFactory).
 */
public final class AudioChannel implements WorkflowFactory {
    public final ClockHolder storage;
    public final FeatureFlagStore appScope;
    public final CrossDataSource loggingProperties;
    public final AppServiceFactory cardReaderStateProvider;
    public final SwitchingProviderFactory clockProvider;
    public final CoroutineContext workerContext;

    public AudioChannel(ClockHolder storage, FeatureFlagStore appScope, CrossDataSource loggingProperties, AppServiceFactory cardReaderStateProvider, SwitchingProviderFactory clockProvider, CoroutineContext workerContext) {
        this.storage = storage;
        this.appScope = appScope;
        this.loggingProperties = loggingProperties;
        this.cardReaderStateProvider = cardReaderStateProvider;
        this.clockProvider = clockProvider;
        this.workerContext = workerContext;
    }

    @Override
    public final CreateFeaturesSource createCardReader(EmptyMarker props, CardreaderConnectionId marker, RenderContext2 context, ParameterList kotlinContext) {
        // The logger is named after the workflow, as the other backends' are.
        StateLogger logger = new StateLogger(appScope.client, "AudioBackendWorkflow", marker.getCardreaderIdentifier(), Integer.valueOf(marker.getId()));
        return new RealAudioBackendWorkflow(props, marker, storage, logger, loggingProperties, context, cardReaderStateProvider, clockProvider, workerContext);
    }
}
