package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.HandlerThread;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.cardreaders.ScopedEventChannel;
import com.squareup.cardreaders.UsbCardreaderConnectionListener;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import unnamed.AccessibilityPiiSetting;
import unnamed.AppServiceProvider;
import unnamed.ApplicationDependencyFactory;
import unnamed.AudioBackendWorkflowFactory;
import unnamed.AudioBackendWorkflowFactoryProvider;
import unnamed.BackendWorkflowFactory;
import unnamed.BluetoothStateReceiver;
import unnamed.BuilderHelper;
import unnamed.CommandQueue;
import unnamed.ConfigHelper;
import unnamed.CrossDataSource;
import unnamed.DatadogReportConfig;
import unnamed.EcrBackendWorkflowFactory;
import unnamed.EcrNfcCommWorkflowFactory;
import unnamed.EcrNfcCommWorkflowProvider;
import unnamed.Features;
import unnamed.FiveDependencyFactory;
import unnamed.IsoDepProviderFactory;
import unnamed.MainThread;
import unnamed.MetronLogger;
import unnamed.ModuleHelper;
import unnamed.NfcReader;
import unnamed.NfcTagDetectorFactory;
import unnamed.OneDependencyFactory;
import unnamed.PairedDependencyFactory;
import unnamed.PreferenceSettingsStore;
import unnamed.PreferencesDependencyFactory;
import unnamed.RealBleManufacturingDataMapper;
import unnamed.RealCardreaderAnalyticsLogger;
import unnamed.RealUsbDiscoverer;
import unnamed.RealUsbManager;
import unnamed.SerialAudioThreadExecutor;
import unnamed.ServiceConfig;
import unnamed.SinglePlayPlayerState;
import unnamed.SquarewaveLibraryFactory;
import unnamed.StateLoggerFactory;
import unnamed.SwitchingProviderFactory;
import unnamed.TagCommunicationProvider;
import unnamed.ThreeDependencyFactory;
import unnamed.TripleDependencyFactory;
import unnamed.TwoDependencyFactory;
import unnamed.UsbHidStateMachineFactory;

/**
 * Outer holder for the component implementation; it has no fields or methods of its own.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Every provider field starts as null and is set by an initialize step. A step that reads a
   * field before it is assigned would capture null, so the steps must run in a fixed order.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<AccessibilityPiiSetting> provideEcrEnabledProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<BluetoothAdapter> provideAdapterProvider;

    Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

    Provider<RealBluetoothUtils> realBluetoothUtilsProvider;

    Provider<Application> applicationProvider;

    Provider<RealCardreaderAnalyticsLogger> realCardreaderAnalyticsLoggerProvider;

    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;

    Provider<CommandQueue> realNfcTagDetectorProvider;

    Provider<ScopedEventChannel> tagCommunicationTeardownRunnerProvider;

    Provider<MainThread> androidMainThreadProvider;

    Provider<RealUsbManager> realUsbManagerProvider;

    Provider<UsbCardreaderConnectionListener> realUsbCardreaderConnectionListenerProvider;

    Provider<RealUsbDiscoverer> realUsbDiscovererProvider;

    Provider<RealBleManufacturingDataMapper> realBleManufacturingDataMapperProvider;

    Provider<SquarewaveLibraryFactory> realSquarewaveLibraryFactoryProvider;

    Provider<StateLoggerFactory> stateLoggerFactoryProvider;

    Provider<CrossDataSource> provideForegroundActivityListenerProvider;

    Provider<CoroutineContext> provideMainContextProvider;

    Provider<Integer> provideInputSampleRateProvider;

    Provider<Integer> provideOutputSampleRateProvider;

    Provider<NfcReader> nfcStateReceiverProvider;

    Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;

    Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider;

    Provider<EcrBackendWorkflowFactory> ecrBackendWorkflowFactoryProvider;

    Provider<SinglePlayPlayerState> realSinglePlayBrandAudioPlayerProvider;

    Provider<BackendWorkflowFactory> realEcrAudioPlayerProvider;

    Provider<EcrNfcCommWorkflowFactory> ecrNfcCommWorkflowFactoryProvider;

    TagCommunicationProvider tagCommunicationProvider;

    EcrNfcCommWorkflowProvider ecrNfcCommWorkflowProvider;

    Provider<HandlerThread> provideAudioHandlerThreadProvider;

    Provider<SerialAudioThreadExecutor> provideSerialAudioThreadExecutorProvider;

    Provider<AudioBackendWorkflowFactory> realAudioBackendWorkflowFactoryProvider;

    Provider<IsoDepProviderFactory> factoryProvider2;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<Features> provideBooleanFeaturesProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;

    Provider<NfcAdapterHolder> realNfcAdapterShimProvider;

    Provider<UsbHidStateMachineFactory> realUsbHidStateMachineFactoryProvider;

    // Wires the audio, Bluetooth, NFC, ECR and USB card reader providers.
    private void initialize11(BuilderHelper builderHelper, AppServiceProvider appServiceProvider, ModuleHelper moduleHelper, ConfigHelper configHelper, Application application, String devManufacturer, DatadogReportConfig datadogReportConfig, ServiceConfig serviceConfig) {
      // This method reads provider fields that it never assigns, such as this one, the state
      // logger and the main context. Those fields must already be set when it runs. A null read
      // here would be passed into the factory and stay there.
      Provider<MetronLogger> provideMetronLoggerProvider = this.provideMetronLoggerProvider;
      OneDependencyFactory inputSampleRate = new OneDependencyFactory(provideMetronLoggerProvider, (byte) 3);
      provideInputSampleRateProvider = inputSampleRate;
      // The two SwitchingProviderFactory instances for the sample rates differ only by their byte
      // argument. Changing the byte alone changes what they provide.
      SwitchingProviderFactory outputSampleRate = new SwitchingProviderFactory((byte) 12);
      provideOutputSampleRateProvider = outputSampleRate;
      Provider<SquarewaveLibraryFactory> realSquarewaveLibraryFactoryProvider = this.realSquarewaveLibraryFactoryProvider;
      Provider<StateLoggerFactory> stateLoggerFactoryProvider = this.stateLoggerFactoryProvider;
      Provider<CrossDataSource> provideForegroundActivityListenerProvider = this.provideForegroundActivityListenerProvider;
      Provider<CoroutineContext> provideMainContextProvider = this.provideMainContextProvider;
      // These are the same two objects stored in the sample-rate fields. Neither is wrapped in
      // DoubleCheck, so any caching is left to the factories themselves.
      realAudioBackendWorkflowFactoryProvider = new AudioBackendWorkflowFactoryProvider(realSquarewaveLibraryFactoryProvider,
          stateLoggerFactoryProvider, provideForegroundActivityListenerProvider, inputSampleRate, outputSampleRate,
          provideMainContextProvider);
      Provider<RealBluetoothUtils> realBluetoothUtilsProvider = this.realBluetoothUtilsProvider;
      Provider<Application> applicationProvider = this.applicationProvider;
      Provider<RealCardreaderAnalyticsLogger> realCardreaderAnalyticsLoggerProvider = this.realCardreaderAnalyticsLoggerProvider;
      // DoubleCheck makes this a lazy single instance. The first get() builds the receiver, and
      // every later get() returns that same receiver.
      bluetoothStatusReceiverProvider = DoubleCheck.provider(new ThreeDependencyFactory(realBluetoothUtilsProvider,
          applicationProvider, realCardreaderAnalyticsLoggerProvider, (byte) 2));
      this.realNfcTagDetectorProvider = DoubleCheck.provider(NfcTagDetectorFactory.INSTANCE);
      Provider teardownRunner = DoubleCheck.provider(new SwitchingProviderFactory((byte) 26));
      tagCommunicationTeardownRunnerProvider = teardownRunner;
      // The tag communication provider holds the cached teardown runner. Every consumer therefore
      // shares one runner, the same one stored in the field.
      TagCommunicationProvider tagCommunication = tagCommunicationProvider = new TagCommunicationProvider(teardownRunner);
      // InstanceFactory always returns this one IsoDepProviderFactory and never builds a new one.
      dagger.internal.Factory isoDepFactory = InstanceFactory.create(new IsoDepProviderFactory(tagCommunication));
      factoryProvider2 = isoDepFactory;
      Provider<CommandQueue> realNfcTagDetectorProvider = this.realNfcTagDetectorProvider;
      EcrNfcCommWorkflowProvider ecrNfcCommWorkflow = ecrNfcCommWorkflowProvider = new EcrNfcCommWorkflowProvider(isoDepFactory, realNfcTagDetectorProvider);
      this.ecrNfcCommWorkflowFactoryProvider = InstanceFactory.create(new EcrNfcCommWorkflowFactory(ecrNfcCommWorkflow));
      // The audio handler thread provider is assigned inside this call and cached. As a result,
      // the executor is built on a single shared thread, and the executor is cached as well.
      Provider serialAudioThreadExecutor = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory.create(provideAudioHandlerThreadProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory.create())));
      provideSerialAudioThreadExecutorProvider = serialAudioThreadExecutor;
      Provider<Application> applicationProvider1 = this.applicationProvider;
      Provider<MetronLogger> provideMetronLoggerProvider1 = this.provideMetronLoggerProvider;
      // The player gets the cached serial executor. All branded audio from this player runs
      // through that one executor.
      Provider singlePlayBrandAudioPlayer = DoubleCheck.provider(new ThreeDependencyFactory(applicationProvider1, serialAudioThreadExecutor,
          provideMetronLoggerProvider1, (byte) 19));
      realSinglePlayBrandAudioPlayerProvider = singlePlayBrandAudioPlayer;
      Provider<Application> applicationProvider2 = this.applicationProvider;
      // This is not cached, but every instance it creates receives the same cached single-play
      // player.
      TwoDependencyFactory ecrAudioPlayer = new TwoDependencyFactory(singlePlayBrandAudioPlayer, applicationProvider2, (byte) 2);
      realEcrAudioPlayerProvider = ecrAudioPlayer;
      Provider<EcrNfcCommWorkflowFactory> ecrNfcCommWorkflowFactoryProvider = this.ecrNfcCommWorkflowFactoryProvider;
      Provider<StateLoggerFactory> stateLoggerFactoryProvider1 = this.stateLoggerFactoryProvider;
      ecrBackendWorkflowFactoryProvider = new TripleDependencyFactory(ecrNfcCommWorkflowFactoryProvider, ecrAudioPlayer,
          stateLoggerFactoryProvider1, (byte) 1);
      Provider<Application> applicationProvider3 = this.applicationProvider;
      Provider nfcAdapterShim = DoubleCheck.provider(new ApplicationDependencyFactory(applicationProvider3, (byte) 14));
      realNfcAdapterShimProvider = nfcAdapterShim;
      Provider<Application> applicationProvider4 = this.applicationProvider;
      // The state receiver shares the same cached adapter shim stored in
      // realNfcAdapterShimProvider.
      nfcStateReceiverProvider = DoubleCheck.provider(new PairedDependencyFactory(applicationProvider4, nfcAdapterShim, (byte) 22));
      // This reads mobilePaymentsSdkAnalyticsProvider directly, so that field must be set before
      // this method runs. The logger provider is not cached.
      mobilePaymentsSdkCardreadersEventLoggerProvider = MobilePaymentsSdkCardreadersEventLogger_Factory.create(mobilePaymentsSdkAnalyticsProvider);
      realRemoteCardreaderMessengerProvider = DoubleCheck.provider(new SwitchingProviderFactory((byte) 25));
      Provider<Application> applicationProvider5 = this.applicationProvider;
      Provider<RealUsbManager> realUsbManagerProvider = this.realUsbManagerProvider;
      Provider<MainThread> androidMainThreadProvider = this.androidMainThreadProvider;
      this.realUsbDiscovererProvider = DoubleCheck.provider(new ThreeDependencyFactory(applicationProvider5, realUsbManagerProvider,
          androidMainThreadProvider, (byte) 20));
      Provider<RealUsbManager> realUsbManagerProvider1 = this.realUsbManagerProvider;
      Provider<CoroutineContext> provideMainContextProvider1 = this.provideMainContextProvider;
      Provider usbHidStateMachineFactory = DoubleCheck.provider(new TwoDependencyFactory(realUsbManagerProvider1, provideMainContextProvider1,
          (byte) 8));
      realUsbHidStateMachineFactoryProvider = usbHidStateMachineFactory;
      Provider<RealUsbDiscoverer> realUsbDiscovererProvider = this.realUsbDiscovererProvider;
      Provider<Features> provideBooleanFeaturesProvider = this.provideBooleanFeaturesProvider;
      Provider<RealUsbManager> realUsbManagerProvider2 = this.realUsbManagerProvider;
      Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      realUsbCardreaderConnectionListenerProvider = DoubleCheck.provider(new FiveDependencyFactory(realUsbDiscovererProvider,
          provideBooleanFeaturesProvider, realUsbManagerProvider2, usbHidStateMachineFactory, realFeatureFlagsClientProvider,
          (byte) 7));
      Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider = this.realDeviceSettingsPreferencesProvider;
      provideEcrEnabledProvider = new PreferencesDependencyFactory(realDeviceSettingsPreferencesProvider, (byte) 1);
      Provider<BluetoothAdapter> provideAdapterProvider = this.provideAdapterProvider;
      // This is not cached. Each get() goes back through the adapter provider.
      provideBluetoothLeScannerProvider = new OneDependencyFactory(provideAdapterProvider, (byte) 15);
      realBleManufacturingDataMapperProvider = new SwitchingProviderFactory((byte) 22);
    }
  }
}
