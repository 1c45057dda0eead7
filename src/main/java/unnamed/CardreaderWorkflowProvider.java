package unnamed;

import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreaders.LabelFormatter;
import com.squareup.settings.server.Features;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The providers one reader's CardreaderWorkflow is built from, in its constructor's order (the
 * reader's identifier and parameters, and the fixed timeouts, retry policy and options, come from
 * RealCardreaders.connectTo). The SDK component builds it once; TerminalConfig hands it on. Each
 * field is typed as the workflow's parameter; where the workflow only holds the value, that is the
 * class the component's binding builds (the LCR factory, the readiness factory, the messenger hub,
 * the reader event and core dump workflow factories, the event logger, the cardreader store as
 * the label formatter).
 */
public final class CardreaderWorkflowProvider {
    public final Provider<DeviceIdProvider> connectionProvider;
    public final Provider<ConnectorDependencies> firmwareProvider;
    public final Provider<RealBuyerReaderCardReaderListener> loggerProvider;
    public final Provider<ReaderFlowController> paymentProvider;
    public final Provider<FeatureFlagStore> securityProvider;
    public final Provider<CardReaderManager> cardreaderProvider;
    public final Provider<ReaderRequestClient> powerProvider;
    public final Provider<ServiceBundle> tamperProvider;
    public final Provider<BleEventLogger> listenerProvider;
    public final Provider<AssetUploadProgress> interactionProvider;
    public final Provider<LabelFormatter> storeProvider;
    public final Provider<Features> analyticsProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final Provider<Clock2> settingsProvider;
    public final Provider<DipSlotOverrideWorkflowFactory> clockProvider;
    public final Provider<PendingUpdateWorkflowFactory> featuresProvider;
    public final Provider<ReaderFlagsSync> telemetryProvider;

    public CardreaderWorkflowProvider(Provider connectionProvider, Provider firmwareProvider, Provider loggerProvider, Provider paymentProvider, Provider securityProvider, Provider cardreaderProvider, Provider powerProvider, Provider tamperProvider, Provider listenerProvider, Provider interactionProvider, Provider storeProvider, Provider analyticsProvider, Provider coroutineContextProvider, Provider settingsProvider, Provider clockProvider, Provider featuresProvider, Provider telemetryProvider) {
        this.connectionProvider = connectionProvider;
        this.firmwareProvider = firmwareProvider;
        this.loggerProvider = loggerProvider;
        this.paymentProvider = paymentProvider;
        this.securityProvider = securityProvider;
        this.cardreaderProvider = cardreaderProvider;
        this.powerProvider = powerProvider;
        this.tamperProvider = tamperProvider;
        this.listenerProvider = listenerProvider;
        this.interactionProvider = interactionProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.featuresProvider = featuresProvider;
        this.telemetryProvider = telemetryProvider;
    }
}
