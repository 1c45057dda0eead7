package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.SharedPreferences;
import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.btscan.v2.BleScanner;
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.cardreaders.hostid.HostIdController;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.headset.RealHeadsetCardreaderConnectionListener;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import unnamed.RealCardreaderConnectionFactory;
import unnamed.CaseProviderFactory;
import unnamed.ConfigHelper;
import unnamed.AnalyticsFactory;
import unnamed.TaggedAdapter;
import unnamed.AudioChannel;
import unnamed.FirmwareUpdateWorkflowFactory;
import unnamed.ServiceFactory;
import unnamed.BtScanAnalyticsLogger;
import unnamed.BluetoothStateReceiver;
import unnamed.DatadogReportConfig;
import unnamed.ReportDamagedReaderService;
import unnamed.CardReaderComponents;
import unnamed.BleManufacturingDataMapper;
import unnamed.PreferenceSettingsStore;
import unnamed.SwitchingFactory;
import unnamed.DelegateProvider;
import unnamed.SquareReaderDeviceFactory;
import unnamed.Features;
import unnamed.SwitchingFactory2;
import unnamed.BleSideChannelScanner;
import unnamed.AnalyticsLogger2;
import unnamed.SchedulerHelper;
import unnamed.NfcReader;
import unnamed.AccessibilityPiiSetting;
import unnamed.NfcEcrWorkflowFactory;
import unnamed.ReaderStatusInitializationFactory;
import unnamed.TypedHolder2;
import unnamed.SwitchingFactory3;
import unnamed.AppServiceFactory;
import unnamed.ReaderStatusInitializationWorkflowFactory;
import unnamed.WorkflowStuckReporter;
import unnamed.MultiProviderFactory;
import unnamed.LcrFactory;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ProviderFactory4;
import unnamed.ModuleHelper;
import unnamed.HieroglyphKeyService;
import unnamed.AppServiceProvider;
import unnamed.TaggedDelegate;
import unnamed.LcrInitializationMonitor;
import unnamed.AnalyticsContext;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.AuthenticatedServiceCreator;
import unnamed.AssetUpdateApi;
import unnamed.ReaderRequestFactory;
import unnamed.FileAndPrefsProvider;
import unnamed.CardreaderConnectionFactory;
import unnamed.MultiTypeProviderFactory;

public final class DaggerMobilePaymentsSdkComponent {
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<Application> applicationProvider;

    Provider<BleSideChannelScanner> bleSideChannelScannerProvider;

    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;

    Provider<BtScanAnalyticsLogger> btScanAnalyticsProvider;

    Provider<ContinuousBleCardreaderScanner> continuousBleCardreaderScannerProvider;

    Provider<LcrInitializationMonitor> defaultLcrInitializationMonitorProvider;

    Provider<NfcEcrWorkflowFactory> ecrBackendWorkflowFactoryProvider;

    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

    Provider<RealHeadsetCardreaderConnectionListener> headsetConnectionListenerProvider;

    Provider<LcrFactory> lcrFactoryProvider;

    Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;

    Provider<NfcReader> nfcStateReceiverProvider;

    Provider<AuthenticatedServiceCreator> provideAuthenticatedServiceCreatorProvider;

    Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

    Provider<Features> provideBooleanFeaturesProvider;

    Provider<AccessibilityPiiSetting> provideEcrEnabledProvider;

    Provider<HieroglyphKeyService> provideHieroglyphServiceProvider;

    Provider<CoroutineContext> provideMainContextProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<SharedPreferences> provideReaderNicknamePreferencesProvider;

    Provider<SharedPreferences> provideReaderStoredSerialNumbersProvider;

    Provider<ReportDamagedReaderService> provideRealDamagedReaderServiceProvider;

    Provider<AssetUpdateApi> provideRealFirmwareUpdateServiceProvider;

    Provider<AccessibilityPiiSetting> provideSavedCardreadersPreferenceProvider;

    Provider<CardReaderComponents> provideStateMachineFactoryProvider;

    Provider<ReaderStatusInitializationWorkflowFactory> readerStatusInitializationWorkflowFactoryProvider;

    Provider<SchedulerHelper> readerStatusWorkflowFactoryProvider;

    Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider;

    Provider<AudioChannel> realAudioBackendWorkflowFactoryProvider;

    Provider<RealBleCardreaderScanner> realBleCardreaderScannerProvider;

    Provider<BleManufacturingDataMapper> realBleManufacturingDataMapperProvider;

    Provider<BleScanner> realBleScanStateMachineProvider;

    Provider<RealBluetoothUtils> realBluetoothUtilsProvider;

    Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider;

    Provider<CardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;

    Provider<RealCardreaderStore> realCardreaderStoreProvider;

    Provider<TaggedDelegate> realConnectionAnalyticsLoggerProvider;

    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<SchedulerHelper> realFirmwareUpdateAnalyticsLoggerProvider;

    Provider<FirmwareUpdateWorkflowFactory> realFirmwareUpdateWorkflowFactoryProvider;

    Provider<HostIdController> realHostIdControllerProvider;

    Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider;

    Provider<SquareReaderDeviceFactory> realSquareReaderDeviceFactoryProvider;

    Provider<TypedHolder2> realTcpBackendFactoryProvider;

    Provider<TaggedAdapter> realTcpConnectorFactoryProvider;

    Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider;

    Provider<WorkflowStuckReporter> realWorkflowStuckAnalyticsLoggerProvider;

    Provider<ReaderRequestFactory> stateLoggerFactoryProvider;

    // Wires the BLE scanning, reader store, connection, reader status, LCR and firmware update providers.
    private void initialize12(final BuilderHelper builderParam, ModuleHelper audioPermissionMobileSdkModuleParam, FeatureConfig featureConfigParam, ConfigHelper finalApplicationDependencies, Application applicationParam, String libraryVersionNameParam, DatadogReportConfig datadogReportConfigParam, AppServiceProvider nullProvider) {
      // The trailing byte selects what a shared factory class builds. The same class with the same
      // input is reused under different bytes below, so changing a byte changes what the provider
      // returns.
      this.realSquareReaderDeviceFactoryProvider = new CaseProviderFactory(realBleManufacturingDataMapperProvider, (byte) 20);
      // DoubleCheck memoizes the first get(), so every consumer of the BLE scan state machine
      // shares one instance for the component's lifetime.
      this.realBleScanStateMachineProvider = DoubleCheck.provider(SingletonProviderFactory.BLE_SCAN_STATE_MACHINE);
      this.btScanAnalyticsProvider = new AnalyticsFactory(eventStreamAnalyticsProvider, realBluetoothUtilsProvider, (byte) 3);
      this.realConnectionAnalyticsLoggerProvider = new SwitchingFactory(eventStreamAnalyticsProvider, (byte) 26);
      // Every provider passed here must already be assigned. The four built just above are
      // captured as objects, so moving this line above them would capture null.
      this.continuousBleCardreaderScannerProvider = DoubleCheck.provider(new MultiTypeProviderFactory(realBluetoothUtilsProvider, provideBluetoothLeScannerProvider, realSquareReaderDeviceFactoryProvider, realBleScanStateMachineProvider, btScanAnalyticsProvider, realConnectionAnalyticsLoggerProvider, bluetoothStatusReceiverProvider));
      // Scoped, so the continuous scanner and this wrapper each exist once. The side-channel
      // scanner and the host ID controller below both receive this same single instance.
      this.realBleCardreaderScannerProvider = DoubleCheck.provider(new AnalyticsFactory(continuousBleCardreaderScannerProvider, provideMainContextProvider, (byte) 25));
      // Not scoped: each get() builds a new side-channel scanner, but all of them wrap the one BLE
      // cardreader scanner.
      this.bleSideChannelScannerProvider = new AppServiceFactory(realBleCardreaderScannerProvider, (byte) 13);
      this.provideSavedCardreadersPreferenceProvider = new AppServiceFactory(realDeviceSettingsPreferencesProvider, (byte) 23);
      // These two share an input and differ only by byte (21 vs 22), yet both yield
      // SharedPreferences. Swapping the bytes would swap which store each consumer reads.
      this.provideReaderNicknamePreferencesProvider = new AppServiceFactory(realAppGlobalNamespaceAccessProvider, (byte) 21);
      this.provideReaderStoredSerialNumbersProvider = new AppServiceFactory(realAppGlobalNamespaceAccessProvider, (byte) 22);
      // The store is a singleton and reads all three preference providers, so those three must be
      // assigned first. Host ID and both reader status factories depend on this one instance.
      this.realCardreaderStoreProvider = DoubleCheck.provider(new ServiceFactory(provideSavedCardreadersPreferenceProvider, applicationProvider, provideReaderNicknamePreferencesProvider, provideReaderStoredSerialNumbersProvider, (byte) 3));
      // Must follow both the store and the BLE scanner assignments, since their providers are
      // captured here, not looked up later.
      this.realHostIdControllerProvider = DoubleCheck.provider(new SwitchingFactory2(realFeatureFlagsClientProvider, realCardreaderStoreProvider, realBleCardreaderScannerProvider, (byte) 16));
      this.realTcpBackendFactoryProvider = new CaseProviderFactory(stateLoggerFactoryProvider, (byte) 21);
      this.realTcpConnectorFactoryProvider = new SwitchingFactory3(realTcpBackendFactoryProvider, (byte) 14);
      // These locals copy the current field values. The connection factory keeps these exact
      // provider objects, so reassigning a field after this point does not reach it.
      final Provider<CardReaderComponents> provideStateMachineFactoryProvider = this.provideStateMachineFactoryProvider;
      final Provider<RealHeadsetCardreaderConnectionListener> headsetConnectionListenerProvider = this.headsetConnectionListenerProvider;
      final Provider<AudioChannel> realAudioBackendWorkflowFactoryProvider = this.realAudioBackendWorkflowFactoryProvider;
      final Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider = this.bluetoothStatusReceiverProvider;
      final Provider<ReaderRequestFactory> stateLoggerFactoryProvider = this.stateLoggerFactoryProvider;
      final Provider<NfcEcrWorkflowFactory> ecrBackendWorkflowFactoryProvider = this.ecrBackendWorkflowFactoryProvider;
      final Provider<NfcReader> nfcStateReceiverProvider = this.nfcStateReceiverProvider;
      final Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider = this.mobilePaymentsSdkCardreadersEventLoggerProvider;
      final Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider = this.realRemoteCardreaderMessengerProvider;
      final Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider = this.realUsbCardreaderConnectionListenerProvider;
      final Provider<RealBluetoothUtils> realBluetoothUtilsProvider = this.realBluetoothUtilsProvider;
      final Provider<AccessibilityPiiSetting> provideEcrEnabledProvider = this.provideEcrEnabledProvider;
      final Provider<BleSideChannelScanner> bleSideChannelScannerProvider = this.bleSideChannelScannerProvider;
      final Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider = this.realCardreaderAnalyticsLoggerProvider;
      final Provider<HostIdController> realHostIdControllerProvider = this.realHostIdControllerProvider;
      final Provider<CoroutineContext> provideMainContextProvider = this.provideMainContextProvider;
      final Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      // Unscoped: each get() yields a new connection factory, although the scoped providers it
      // holds still hand out their shared instances.
      this.realCardreaderConnectionFactoryProvider = new RealCardreaderConnectionFactory(provideStateMachineFactoryProvider, headsetConnectionListenerProvider, realAudioBackendWorkflowFactoryProvider, bluetoothStatusReceiverProvider, stateLoggerFactoryProvider, ecrBackendWorkflowFactoryProvider, nfcStateReceiverProvider, mobilePaymentsSdkCardreadersEventLoggerProvider, realRemoteCardreaderMessengerProvider, realUsbCardreaderConnectionListenerProvider, realBluetoothUtilsProvider, provideEcrEnabledProvider, bleSideChannelScannerProvider, realCardreaderAnalyticsLoggerProvider, realHostIdControllerProvider, realTcpConnectorFactoryProvider, provideMainContextProvider, realFeatureFlagsClientProvider);
      // Reads the logger, analytics and store providers, so all three must be set before this
      // line. The next line then captures this provider as well.
      this.readerStatusWorkflowFactoryProvider = new SwitchingFactory2(stateLoggerFactoryProvider, realCardreaderAnalyticsLoggerProvider, realCardreaderStoreProvider, (byte) 10);
      this.readerStatusInitializationWorkflowFactoryProvider = new ReaderStatusInitializationFactory(stateLoggerFactoryProvider, readerStatusWorkflowFactoryProvider, realCardreaderStoreProvider, (byte) 4);
      // The same factory class and input as the firmware update service below; only the byte (19
      // vs 20) separates the damaged-reader service from the asset update API. Both are scoped, so
      // each service is created once.
      this.provideRealDamagedReaderServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider, (byte) 19));
      this.realWorkflowStuckAnalyticsLoggerProvider = new DelegateProvider(eventStreamAnalyticsProvider, provideMetronLoggerProvider, (byte) 10);
      // A scoped singleton, so every LCR built by the factory below shares one initialization
      // monitor.
      this.defaultLcrInitializationMonitorProvider = DoubleCheck.provider(ProviderFactory4.LCR_INITIALIZATION_MONITOR);
      // Captures seven providers, including the workflow stuck logger and reader status
      // initialization factory assigned above, so this must stay after them.
      this.lcrFactoryProvider = new MultiProviderFactory(stateLoggerFactoryProvider, readerStatusInitializationWorkflowFactoryProvider, provideRealDamagedReaderServiceProvider, provideBooleanFeaturesProvider, realWorkflowStuckAnalyticsLoggerProvider, realFeatureFlagsClientProvider, defaultLcrInitializationMonitorProvider, (byte) 1);
      this.provideRealFirmwareUpdateServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider, (byte) 20));
      // Same class as the host ID and reader status providers but a different byte (14), which is
      // what makes this one the firmware analytics logger.
      this.realFirmwareUpdateAnalyticsLoggerProvider = new SwitchingFactory2(eventStreamAnalyticsProvider, provideMetronLoggerProvider, realFeatureFlagsClientProvider, (byte) 14);
      // Depends on the firmware service, analytics and stuck loggers assigned just above.
      // Unscoped, so each get() builds a new workflow factory around the single firmware service.
      this.realFirmwareUpdateWorkflowFactoryProvider = new ServiceFactory(provideRealFirmwareUpdateServiceProvider, stateLoggerFactoryProvider, realFirmwareUpdateAnalyticsLoggerProvider, realWorkflowStuckAnalyticsLoggerProvider, (byte) 5);
      // Unlike the two other services built from the authenticated service creator, this one is
      // not wrapped in DoubleCheck, so each get() may produce a new instance.
      this.provideHieroglyphServiceProvider = new AppServiceFactory2(provideAuthenticatedServiceCreatorProvider, (byte) 18);
    }
  }
}
