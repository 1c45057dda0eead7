/*
 * Builds the connection dependencies for a card reader from eighteen injected providers. The
 * constructor only stores each provider, and nothing is resolved until get(). get() asks the
 * providers for their values and passes them positionally to ConnectorDependencies, along with the
 * same PointerSupport instance twice. Each get() call builds a new ConnectorDependencies, so
 * whether readers share a value depends on the providers, not on this class. Because every
 * provider is raw, the types are checked only by the casts in get().
 */
package unnamed;

import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreader.MessageMarker;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.cardreaders.hostid.HostIdController;
import com.squareup.headset.HeadsetDependencies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The SDK component's card reader connection factory: get() builds one reader's
 * ConnectorDependencies from its providers' values, each to the field of its type. The TCP
 * connector factory is held but not read: CardreaderWorkflow renders no TCP backend. Written from
 * its caller (DaggerMobilePaymentsSdkComponent).
 */
public final class RealCardreaderConnectionFactory implements Factory<CardreaderConnectionFactory> {
    public final Provider stateMachineFactoryProvider;
    public final Provider headsetProvider;
    public final Provider audioBackendWorkflowFactoryProvider;
    public final Provider bluetoothStatusReceiverProvider;
    public final Provider stateLoggerFactoryProvider;
    /**
     * Its value is cast to WorkflowFactory, as the audio backend provider's is, so the two have
     * the same runtime type: swapping them at construction compiles and passes the casts, and each
     * backend then gets the other's factory.
     */
    public final Provider ecrBackendWorkflowFactoryProvider;
    public final Provider nfcStateReceiverProvider;
    public final Provider eventLoggerProvider;
    public final Provider remoteMessengerProvider;
    public final Provider usbConnectionListenerProvider;
    public final Provider bluetoothUtilsProvider;
    /**
     * Its value is cast to AccessibilityPiiSetting<Boolean>, but generics are erased, so only
     * AccessibilityPiiSetting is checked at runtime; a setting of another element type fails
     * later, where its value is read.
     */
    public final Provider ecrEnabledProvider;
    public final Provider bleSideChannelScannerProvider;
    public final Provider analyticsLoggerProvider;
    public final Provider hostIdControllerProvider;
    public final Provider tcpConnectorFactoryProvider;
    public final Provider mainContextProvider;
    /**
     * Although this field is declared last, its value, cast to Clock2, is the sixth argument to
     * ConnectorDependencies, right after the bluetooth status receiver.
     */
    public final Provider featureFlagsClientProvider;

    /**
     * Every parameter is a raw Provider, so the caller's argument order is the only link between a
     * provider and its role; a misplaced one shows up as a ClassCastException on the first get(),
     * or not at all when the swapped pair casts to the same type.
     */
    public RealCardreaderConnectionFactory(Provider stateMachineFactoryProvider, Provider headsetProvider, Provider audioBackendWorkflowFactoryProvider, Provider bluetoothStatusReceiverProvider, Provider stateLoggerFactoryProvider, Provider ecrBackendWorkflowFactoryProvider, Provider nfcStateReceiverProvider, Provider eventLoggerProvider, Provider remoteMessengerProvider, Provider usbConnectionListenerProvider, Provider bluetoothUtilsProvider, Provider ecrEnabledProvider, Provider bleSideChannelScannerProvider, Provider analyticsLoggerProvider, Provider hostIdControllerProvider, Provider tcpConnectorFactoryProvider, Provider mainContextProvider, Provider featureFlagsClientProvider) {
        this.stateMachineFactoryProvider = stateMachineFactoryProvider;
        this.headsetProvider = headsetProvider;
        this.audioBackendWorkflowFactoryProvider = audioBackendWorkflowFactoryProvider;
        this.bluetoothStatusReceiverProvider = bluetoothStatusReceiverProvider;
        this.stateLoggerFactoryProvider = stateLoggerFactoryProvider;
        this.ecrBackendWorkflowFactoryProvider = ecrBackendWorkflowFactoryProvider;
        this.nfcStateReceiverProvider = nfcStateReceiverProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.remoteMessengerProvider = remoteMessengerProvider;
        this.usbConnectionListenerProvider = usbConnectionListenerProvider;
        this.bluetoothUtilsProvider = bluetoothUtilsProvider;
        this.ecrEnabledProvider = ecrEnabledProvider;
        this.bleSideChannelScannerProvider = bleSideChannelScannerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.hostIdControllerProvider = hostIdControllerProvider;
        this.tcpConnectorFactoryProvider = tcpConnectorFactoryProvider;
        this.mainContextProvider = mainContextProvider;
        this.featureFlagsClientProvider = featureFlagsClientProvider;
    }

    @Override
    public CardreaderConnectionFactory get() {
        // Arguments follow ConnectorDependencies' parameter order, not the field order: the
        // headset comes first and the state machine factory fourth. Each provider is called once
        // per get(), in this order, and if one throws, no ConnectorDependencies is built.
        return new ConnectorDependencies(
                (HeadsetDependencies) headsetProvider.get(),
                (WorkflowFactory) audioBackendWorkflowFactoryProvider.get(),
                (FeatureFlagStore) stateLoggerFactoryProvider.get(),
                (CardReaderComponents) stateMachineFactoryProvider.get(),
                (BluetoothStateReceiver) bluetoothStatusReceiverProvider.get(),
                (Clock2) featureFlagsClientProvider.get(),
                (BleEventLogger) eventLoggerProvider.get(),
                (RealBluetoothUtils) bluetoothUtilsProvider.get(),
                (BleScanCoordinator) bleSideChannelScannerProvider.get(),
                (AnalyticsContext) analyticsLoggerProvider.get(),
                (HostIdController) hostIdControllerProvider.get(),
                (CoroutineContext) mainContextProvider.get(),
                (MessageMarker) remoteMessengerProvider.get(),
                (WorkflowFactory) ecrBackendWorkflowFactoryProvider.get(),
                (NfcReader) nfcStateReceiverProvider.get(),
                (AccessibilityPiiSetting<Boolean>) ecrEnabledProvider.get(),
                (UsbCardreaderScopeListener) usbConnectionListenerProvider.get(),
                // No provider of the component gives the remote and virtual readers' backend workflow factories: each is
                // the stateless one PointerSupport makes (the remote connector's router type).
                PointerSupport.INSTANCE,
                PointerSupport.INSTANCE);
    }
}
