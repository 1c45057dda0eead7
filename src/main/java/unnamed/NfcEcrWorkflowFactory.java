/*
 * Builds the workflow for one card reader connection by layering a backend workflow over an NFC
 * communication workflow. Both share the reader messenger from props and get their own state
 * logger, tagged with the reader identifier and connection id. The NFC layer is fed a command
 * queue and an IsoDep provider pulled fresh from the dependency providers on each call. The
 * backend layer also receives the audio player given at construction.
 */
package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.EcrAudioPlayer;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.EcrBackendWorkflow;
import com.squareup.cardreaders.EcrNfcCommWorkflow;
import com.squareup.cardreaders.StateLogger;

public final class NfcEcrWorkflowFactory implements WorkflowFactory {
    public final NfcDependenciesProvider dependencies;
    public final EcrAudioPlayer backendFactory;
    public final FeatureFlagStore appScope;

    public NfcEcrWorkflowFactory(NfcDependenciesProvider dependencies, EcrAudioPlayer backendFactory, FeatureFlagStore appScope) {
        this.dependencies = dependencies;
        this.backendFactory = backendFactory;
        this.appScope = appScope;
    }

    @Override
    public final CreateFeaturesSource createCardReader(EmptyMarker props, CardreaderConnectionId marker, RenderContext2 context, ParameterList kotlinContext) {
        // getClass calls act as null checks, throwing NullPointerException before any work if
        // props or marker is null.
        props.getClass();
        marker.getClass();
        CardreaderIdentifier readerIdentifier = marker.getCardreaderIdentifier();
        int connectionId = marker.getId();
        Integer connectionId2 = Integer.valueOf(connectionId);
        AnalyticsContext analytics = appScope.client;
        // Each logger is tagged with its workflow name so events from the two layers, with the
        // same reader and connection id, can be told apart.
        StateLogger nfcCommLogger = new StateLogger(analytics, "EcrNfcCommWorkflow", readerIdentifier, connectionId2);
        ProviderPair2 provider = dependencies.provider;
        // Both objects come from providers on every call, so each connection gets whatever
        // instances those providers hand out.
        CommandQueue commandQueue = (CommandQueue) provider.provider.get();
        IsoDepProviderHolder isoDepProvider = (IsoDepProviderHolder) provider.factory.get();
        // Props must be a CardreaderMessenger; any other EmptyMarker fails here with
        // ClassCastException.
        EcrNfcCommWorkflow nfcCommWorkflow = new EcrNfcCommWorkflow((CardreaderMessenger) props, nfcCommLogger, commandQueue, isoDepProvider);
        Integer connectionId3 = Integer.valueOf(connectionId);
        StateLogger backendLogger = new StateLogger(analytics, "EcrBackendWorkflow", readerIdentifier, connectionId3);
        EcrAudioPlayer backendFactory = this.backendFactory;
        // The backend wraps the NFC workflow, so this outer workflow is what the caller runs.
        return new EcrBackendWorkflow((CardreaderMessenger) props, nfcCommWorkflow, backendLogger, backendFactory);
    }
}
