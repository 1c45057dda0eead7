package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import com.squareup.btscan.BtPermissionHolderUpdater;
import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreaders.CardreaderAnalyticsRunner;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.hostid.HostIdStoreRunner;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;
import unnamed.CardreaderPayments;
import com.squareup.cdx.payment.ForegroundReaderPowerUpSender;
import com.squareup.cdx.payment.SwipeForwarder;
import unnamed.ConnectivityMonitor;
import com.squareup.featureflags.FeatureFlagsOrchestrator;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.mri.MriScope;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import unnamed.AccessibilityPiiSetting;
import unnamed.AnalyticsContext;
import unnamed.AnalyticsEventBuffer;
import unnamed.AnalyticsFactory;
import unnamed.AppConfig;
import unnamed.AppleVasWorkflow;
import unnamed.AppleVasWorkflowStub;
import unnamed.AuthenticatedServiceCreator;
import unnamed.BluetoothDependencies;
import unnamed.BrandAudioPlayer;
import unnamed.CardReaderConfig;
import unnamed.CardReaderPaymentsFactory;
import unnamed.CardreaderUserJourneyUtil;
import unnamed.Cardreaders;
import unnamed.CurrentPinEntryMode;
import unnamed.DelegatingFactory;
import unnamed.DeviceIdProvider;
import unnamed.EmvCardAuthEventSink;
import unnamed.EmvPaymentWorkflow;
import unnamed.EmvPaymentWorkflowFactory;
import unnamed.Features;
import unnamed.FelicaLongTimeoutService;
import unnamed.FelicaMediumTimeoutService;
import unnamed.FelicaService;
import unnamed.HceWorkflow;
import unnamed.HceWorkflowStub;
import unnamed.IterableTaskRunner;
import unnamed.MetronLogger;
import unnamed.MiryoWorkerDelayer;
import unnamed.MriService;
import unnamed.MultiTypeProviderFactory;
import unnamed.NullChecks;
import unnamed.PushPaymentService;
import unnamed.PushPaymentServiceRequestFactory;
import unnamed.ReaderRequestFactory;
import unnamed.RecordPaymentWorkflow;
import unnamed.RecordWorkflowStub;
import unnamed.RelayPair;
import unnamed.RenderStateFlow;
import unnamed.ScanScheduler;
import unnamed.SecureTouchResultRelay;
import unnamed.ServiceFactory2;
import unnamed.ServiceFactory5;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.SwipeTranslationApi;
import unnamed.SwitchingFactory;
import unnamed.SwitchingFactory2;
import unnamed.SystemPermissionsChecker;
import unnamed.TerminalClient;
import unnamed.TmnPaymentWorkflow;
import unnamed.TmnPaymentWorkflowFactory;
import unnamed.TracerFactory;
import unnamed.ViewRef;
import unnamed.WorkflowStuckReporter;

public final class DaggerMobilePaymentsSdkComponent {

    /**
     * Logged-in scope of the SDK component. initialize assigns each provider field once, reading
     * every input from the parent component, so each binding here is built from the parent's
     * providers.
     */
    public static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
        Provider<BtPermissionHolderUpdater> btPermissionHolderUpdaterProvider;
        Provider<CardreaderAnalyticsRunner> cardreaderAnalyticsRunnerProvider;
        Provider<Object> factoryProvider;
        Provider<Object> factoryProvider2;
        Provider<Object> factoryProvider3;
        Provider<Object> factoryProvider4;
        Provider<Object> factoryProvider5;
        Provider<ForegroundReaderPowerUpSender> foregroundReaderPowerUpSenderProvider;
        Provider<HostIdStoreRunner> hostIdStoreRunnerProvider;
        Provider<InteractionWorkflow> interactionWorkflowProvider;
        Provider<MriService> provideMRIServiceProvider;
        Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;
        Provider<PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;
        AppleVasWorkflow realCardreaderAppleVasWorkflowProvider;
        EmvPaymentWorkflow realCardreaderEmvPaymentWorkflowProvider;
        HceWorkflow realCardreaderHceWorkflowProvider;
        Provider<CardreaderPayments> realCardreaderPaymentsProvider;
        RecordPaymentWorkflow realCardreaderRecordWorkflowProvider;
        TmnPaymentWorkflow realCardreaderTmnPaymentWorkflowProvider;
        Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;
        Provider<ViewRef> realMRIFactoryProvider;
        Provider<MriScope> realMRIScopeProvider;
        Provider<SwipeForwarder> realR4SwipeForwarderProvider;
        Provider<ScanScheduler> systemPermissionsUtilProvider;
        Provider<IterableTaskRunner> tmnAudioPlayerProvider;
        /**
         * initialize reads every parent binding through this field, so it must be set before
         * initialize runs; otherwise the first dereference throws NullPointerException.
         */
        private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

        // Wires the logged-in scope's providers from the parent component's bindings.
        private void initialize() {
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this.mobilePaymentsSdkComponentImpl;
            Provider<FeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider = mobilePaymentsSdkComponentImpl.realFeatureFlagsOrchestratorProvider;
            Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider = mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider;
            Provider<DeviceIdProvider> provideDeviceIdProvider = mobilePaymentsSdkComponentImpl.provideDeviceIdProvider;
            // getClass() on a null reference throws NullPointerException, so a missing parent
            // binding fails here during wiring rather than on first use. The same idiom recurs
            // below.
            realFeatureFlagsOrchestratorProvider.getClass();
            mobilePaymentsSdkAuthenticationHolderProvider.getClass();
            provideDeviceIdProvider.getClass();
            // DoubleCheck.provider caches the first instance, so every caller in this component
            // shares one loader.
            realLoggedInFeatureFlagsLoaderProvider = DoubleCheck.provider(new SwitchingFactory2(realFeatureFlagsOrchestratorProvider,
                    mobilePaymentsSdkAuthenticationHolderProvider, provideDeviceIdProvider, (byte) 17));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl1 = this.mobilePaymentsSdkComponentImpl;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider = mobilePaymentsSdkComponentImpl1.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider = mobilePaymentsSdkComponentImpl1.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl1.realCardreaderAnalyticsLoggerProvider;
            Provider<SecureTouchResultRelay> noopSecureTouchResultRelayProvider = mobilePaymentsSdkComponentImpl1.noopSecureTouchResultRelayProvider;
            Provider<EmvCardAuthEventSink> noopEmvCardAuthEventSinkProvider = mobilePaymentsSdkComponentImpl1.noopEmvCardAuthEventSinkProvider;
            stateLoggerFactoryProvider.getClass();
            provideCardReadersProvider.getClass();
            realCardreaderAnalyticsLoggerProvider.getClass();
            noopSecureTouchResultRelayProvider.getClass();
            noopEmvCardAuthEventSinkProvider.getClass();
            // The chained assignment keeps the workflow in its field and hands the same object to
            // the factory on the next line.
            EmvPaymentWorkflow emvPaymentWorkflow = realCardreaderEmvPaymentWorkflowProvider = new EmvPaymentWorkflow(stateLoggerFactoryProvider,
                    provideCardReadersProvider, realCardreaderAnalyticsLoggerProvider,
                    noopSecureTouchResultRelayProvider, noopEmvCardAuthEventSinkProvider);
            // InstanceFactory returns the wrapped object on every get, so all users of this
            // provider share the one EMV workflow built above.
            this.factoryProvider = InstanceFactory.create(new EmvPaymentWorkflowFactory(emvPaymentWorkflow));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl2 = this.mobilePaymentsSdkComponentImpl;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider1 = mobilePaymentsSdkComponentImpl2.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider1 = mobilePaymentsSdkComponentImpl2.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider1 = mobilePaymentsSdkComponentImpl2.realCardreaderAnalyticsLoggerProvider;
            stateLoggerFactoryProvider1.getClass();
            provideCardReadersProvider1.getClass();
            realCardreaderAnalyticsLoggerProvider1.getClass();
            realCardreaderRecordWorkflowProvider = new RecordPaymentWorkflow(stateLoggerFactoryProvider1, provideCardReadersProvider1,
                    realCardreaderAnalyticsLoggerProvider1);
            // The payments factory's second slot wraps a newly created RecordWorkflowStub, not the
            // RecordPaymentWorkflow kept in the field above.
            this.factoryProvider2 = InstanceFactory.create(new RecordWorkflowStub());
            Provider<BrandAudioPlayer> realBrandAudioPlayerProvider = this.mobilePaymentsSdkComponentImpl.realBrandAudioPlayerProvider;
            realBrandAudioPlayerProvider.getClass();
            // Not wrapped in DoubleCheck. The same object is stored in tmnAudioPlayerProvider and
            // passed directly to TmnPaymentWorkflow below.
            StoreAndForwardAnalyticsFactory tmnAudioPlayer = new StoreAndForwardAnalyticsFactory(realBrandAudioPlayerProvider, (byte) 25);
            tmnAudioPlayerProvider = tmnAudioPlayer;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl3 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider2 = mobilePaymentsSdkComponentImpl3.provideCardReadersProvider;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider2 = mobilePaymentsSdkComponentImpl3.stateLoggerFactoryProvider;
            Provider<FelicaService> provideFelicaServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaServiceProvider;
            Provider<FelicaMediumTimeoutService> provideFelicaMediumTimeoutServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaMediumTimeoutServiceProvider;
            Provider<FelicaLongTimeoutService> provideFelicaLongTimeoutServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaLongTimeoutServiceProvider;
            Provider<MiryoWorkerDelayer> noOpMiryoWorkerDelayerProvider = mobilePaymentsSdkComponentImpl3.noOpMiryoWorkerDelayerProvider;
            Provider<AnalyticsEventBuffer> realEmoneyAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl3.realEmoneyAnalyticsLoggerProvider;
            Provider<WorkflowStuckReporter> realWorkflowStuckAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl3.realWorkflowStuckAnalyticsLoggerProvider;
            Provider<Features> provideBooleanFeaturesProvider = mobilePaymentsSdkComponentImpl3.provideBooleanFeaturesProvider;
            NullChecks.checkAllNotNull(provideCardReadersProvider2, stateLoggerFactoryProvider2, provideFelicaServiceProvider,
                    provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider);
            noOpMiryoWorkerDelayerProvider.getClass();
            realEmoneyAnalyticsLoggerProvider.getClass();
            realWorkflowStuckAnalyticsLoggerProvider.getClass();
            provideBooleanFeaturesProvider.getClass();
            // Takes the audio player from the local, not the field, so it depends on the
            // assignment at 151 only for the shared object.
            TmnPaymentWorkflow tmnPaymentWorkflow = realCardreaderTmnPaymentWorkflowProvider = new TmnPaymentWorkflow(provideCardReadersProvider2,
                    stateLoggerFactoryProvider2, tmnAudioPlayer, provideFelicaServiceProvider,
                    provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider,
                    noOpMiryoWorkerDelayerProvider, realEmoneyAnalyticsLoggerProvider,
                    realWorkflowStuckAnalyticsLoggerProvider, provideBooleanFeaturesProvider);
            // As with EMV, the wrapped TMN workflow instance is shared by every get on this
            // provider.
            this.factoryProvider3 = InstanceFactory.create(new TmnPaymentWorkflowFactory(tmnPaymentWorkflow));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl4 = this.mobilePaymentsSdkComponentImpl;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider3 = mobilePaymentsSdkComponentImpl4.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider3 = mobilePaymentsSdkComponentImpl4.provideCardReadersProvider;
            stateLoggerFactoryProvider3.getClass();
            provideCardReadersProvider3.getClass();
            realCardreaderAppleVasWorkflowProvider = new AppleVasWorkflow(stateLoggerFactoryProvider3, provideCardReadersProvider3);
            // This slot, like the next stub, wraps a stub object rather than the workflow stored
            // just above.
            this.factoryProvider4 = InstanceFactory.create(new AppleVasWorkflowStub());
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl5 = this.mobilePaymentsSdkComponentImpl;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider4 = mobilePaymentsSdkComponentImpl5.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider4 = mobilePaymentsSdkComponentImpl5.provideCardReadersProvider;
            stateLoggerFactoryProvider4.getClass();
            provideCardReadersProvider4.getClass();
            realCardreaderHceWorkflowProvider = new HceWorkflow(stateLoggerFactoryProvider4, provideCardReadersProvider4);
            // Kept in a local as well as the field because it is passed as the sixth argument
            // below, while the first four factories are read back from their fields.
            dagger.internal.Factory factory = InstanceFactory.create(new HceWorkflowStub());
            factoryProvider5 = factory;
            // These locals copy fields assigned earlier in this method; those blocks must run
            // first or nulls reach the checks below.
            Provider<Object> factoryProvider = this.factoryProvider;
            Provider<Object> factoryProvider2 = this.factoryProvider2;
            Provider<Object> factoryProvider3 = this.factoryProvider3;
            Provider<Object> factoryProvider4 = this.factoryProvider4;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl6 = this.mobilePaymentsSdkComponentImpl;
            // The fifth workflow factory comes from the parent component, not from this scope.
            Provider<Object> factoryProvider10 = mobilePaymentsSdkComponentImpl6.factoryProvider10;
            Provider<Cardreaders> provideCardReadersProvider5 = mobilePaymentsSdkComponentImpl6.provideCardReadersProvider;
            Provider<RenderStateFlow> paymentStateBridgeProvider = mobilePaymentsSdkComponentImpl6.paymentStateBridgeProvider;
            Provider<ReaderRequestFactory> stateLoggerFactoryProvider5 = mobilePaymentsSdkComponentImpl6.stateLoggerFactoryProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = mobilePaymentsSdkComponentImpl6.realFeatureFlagsClientProvider;
            Provider<CurrentPinEntryMode> realCurrentPinEntryModeProvider = mobilePaymentsSdkComponentImpl6.realCurrentPinEntryModeProvider;
            Provider<CardreaderUserJourneyUtil> defaultCardreaderUserJourneyUtilProvider = mobilePaymentsSdkComponentImpl6.defaultCardreaderUserJourneyUtilProvider;
            Provider<ReaderActivityLogger> realReaderActivityLoggerProvider = mobilePaymentsSdkComponentImpl6.realReaderActivityLoggerProvider;
            NullChecks.checkAllNotNull(factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider10);
            NullChecks.checkAllNotNull(provideCardReadersProvider5, paymentStateBridgeProvider, stateLoggerFactoryProvider5,
                    realFeatureFlagsClientProvider, realCurrentPinEntryModeProvider);
            defaultCardreaderUserJourneyUtilProvider.getClass();
            realReaderActivityLoggerProvider.getClass();
            // Not wrapped in DoubleCheck, so this component caches no interaction workflow for
            // this binding. It is read back from the field at 235, so this assignment must come
            // before that block.
            this.interactionWorkflowProvider = new CardReaderPaymentsFactory(factoryProvider, factoryProvider2, factoryProvider3,
                    factoryProvider4, factoryProvider10, factory, provideCardReadersProvider5,
                    paymentStateBridgeProvider, stateLoggerFactoryProvider5, realFeatureFlagsClientProvider,
                    realCurrentPinEntryModeProvider, defaultCardreaderUserJourneyUtilProvider,
                    realReaderActivityLoggerProvider);
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl7 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider6 = mobilePaymentsSdkComponentImpl7.provideCardReadersProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider1 = mobilePaymentsSdkComponentImpl7.realFeatureFlagsClientProvider;
            OfflineModeUnsupported_Factory offlineModeUnsupportedFactory = OfflineModeUnsupported_Factory.create();
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl8 = this.mobilePaymentsSdkComponentImpl;
            Provider<ConnectivityMonitor> realConnectivityMonitorProvider = mobilePaymentsSdkComponentImpl8.realConnectivityMonitorProvider;
            Provider<CardReaderManager> provideMessengerProvider = mobilePaymentsSdkComponentImpl8.provideMessengerProvider;
            Provider<SwipeTranslationApi> provideSwipeTranslateServiceProvider = mobilePaymentsSdkComponentImpl8.provideSwipeTranslateServiceProvider;
            Provider<MetronLogger> provideMetronLoggerProvider = mobilePaymentsSdkComponentImpl8.provideMetronLoggerProvider;
            provideCardReadersProvider6.getClass();
            realFeatureFlagsClientProvider1.getClass();
            offlineModeUnsupportedFactory.getClass();
            realConnectivityMonitorProvider.getClass();
            provideMessengerProvider.getClass();
            provideSwipeTranslateServiceProvider.getClass();
            provideMetronLoggerProvider.getClass();
            // Cached once per component. The same provider object is passed into the payments
            // provider below, so it must be built first.
            Provider swipeForwarderProvider = DoubleCheck.provider(new MultiTypeProviderFactory(provideCardReadersProvider6,
                    realFeatureFlagsClientProvider1, offlineModeUnsupportedFactory, realConnectivityMonitorProvider,
                    provideMessengerProvider, provideSwipeTranslateServiceProvider, provideMetronLoggerProvider));
            realR4SwipeForwarderProvider = swipeForwarderProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl9 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider7 = mobilePaymentsSdkComponentImpl9.provideCardReadersProvider;
            Provider<InteractionWorkflow> interactionWorkflowProvider = this.interactionWorkflowProvider;
            Provider<RelayPair> provideSwipeBusProvider = mobilePaymentsSdkComponentImpl9.provideSwipeBusProvider;
            Provider<TerminalClient> realCardreaderRuntimeWorkflowConfigurationProvider = mobilePaymentsSdkComponentImpl9.realCardreaderRuntimeWorkflowConfigurationProvider;
            Provider<RenderStateFlow> paymentStateBridgeProvider1 = mobilePaymentsSdkComponentImpl9.paymentStateBridgeProvider;
            NullChecks.checkAllNotNull(provideCardReadersProvider7, interactionWorkflowProvider, provideSwipeBusProvider,
                    realCardreaderRuntimeWorkflowConfigurationProvider, paymentStateBridgeProvider1);
            swipeForwarderProvider.getClass();
            // Depends on the interaction workflow from 208 and the swipe forwarder from 229.
            // Cached, so every consumer in this component shares one CardreaderPayments.
            Provider cardreaderPaymentsProvider = DoubleCheck.provider(new DelegatingFactory(provideCardReadersProvider7, interactionWorkflowProvider,
                    provideSwipeBusProvider, realCardreaderRuntimeWorkflowConfigurationProvider,
                    paymentStateBridgeProvider1, swipeForwarderProvider, (byte) 0));
            realCardreaderPaymentsProvider = cardreaderPaymentsProvider;
            Provider<CardReaderConfig> provideForegroundActivityListenerProvider = this.mobilePaymentsSdkComponentImpl.provideForegroundActivityListenerProvider;
            provideForegroundActivityListenerProvider.getClass();
            cardreaderPaymentsProvider.getClass();
            // Takes the cached payments provider from 242, so it has to follow that step.
            foregroundReaderPowerUpSenderProvider = DoubleCheck.provider(new AnalyticsFactory(provideForegroundActivityListenerProvider,
                    cardreaderPaymentsProvider, (byte) 15));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl10 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider8 = mobilePaymentsSdkComponentImpl10.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider2 = mobilePaymentsSdkComponentImpl10.realCardreaderAnalyticsLoggerProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider2 = mobilePaymentsSdkComponentImpl10.realFeatureFlagsClientProvider;
            Provider<CardReaderManager> provideMessengerProvider1 = mobilePaymentsSdkComponentImpl10.provideMessengerProvider;
            provideCardReadersProvider8.getClass();
            realCardreaderAnalyticsLoggerProvider2.getClass();
            realFeatureFlagsClientProvider2.getClass();
            provideMessengerProvider1.getClass();
            cardreaderAnalyticsRunnerProvider = DoubleCheck.provider(new ServiceFactory2(provideCardReadersProvider8,
                    realCardreaderAnalyticsLoggerProvider2, realFeatureFlagsClientProvider2, provideMessengerProvider1,
                    (byte) 0));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl11 = this.mobilePaymentsSdkComponentImpl;
            Provider<CardReaderManager> provideMessengerProvider2 = mobilePaymentsSdkComponentImpl11.provideMessengerProvider;
            Provider<RealCardreaderStore> realCardreaderStoreProvider = mobilePaymentsSdkComponentImpl11.realCardreaderStoreProvider;
            provideMessengerProvider2.getClass();
            realCardreaderStoreProvider.getClass();
            hostIdStoreRunnerProvider = DoubleCheck.provider(new AnalyticsFactory(provideMessengerProvider2,
                    realCardreaderStoreProvider, (byte) 17));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl12 = this.mobilePaymentsSdkComponentImpl;
            Provider<AccessibilityPiiSetting> provideRequestedPermissionsProvider = mobilePaymentsSdkComponentImpl12.provideRequestedPermissionsProvider;
            Provider<CardReaderConfig> provideForegroundActivityListenerProvider1 = mobilePaymentsSdkComponentImpl12.provideForegroundActivityListenerProvider;
            Provider<SystemPermissionsChecker> realSystemPermissionsCheckerProvider = mobilePaymentsSdkComponentImpl12.realSystemPermissionsCheckerProvider;
            Provider<AppConfig> activityPermissionsHandlerProvider = mobilePaymentsSdkComponentImpl12.activityPermissionsHandlerProvider;
            provideRequestedPermissionsProvider.getClass();
            provideForegroundActivityListenerProvider1.getClass();
            realSystemPermissionsCheckerProvider.getClass();
            activityPermissionsHandlerProvider.getClass();
            // Cached permissions helper. The Bluetooth permission updater below takes this same
            // provider, so it must be built first.
            Provider permissionsUtilProvider = DoubleCheck.provider(new ServiceFactory2(provideRequestedPermissionsProvider,
                    provideForegroundActivityListenerProvider1, realSystemPermissionsCheckerProvider,
                    activityPermissionsHandlerProvider, (byte) 11));
            systemPermissionsUtilProvider = permissionsUtilProvider;
            Provider<BluetoothDependencies> btPermissionHolderProvider = this.mobilePaymentsSdkComponentImpl.btPermissionHolderProvider;
            permissionsUtilProvider.getClass();
            btPermissionHolderProvider.getClass();
            btPermissionHolderUpdaterProvider = DoubleCheck.provider(new AnalyticsFactory(permissionsUtilProvider, btPermissionHolderProvider,
                    (byte) 2));
            Provider<AuthenticatedServiceCreator> provideAuthenticatedServiceCreatorProvider = this.mobilePaymentsSdkComponentImpl.provideAuthenticatedServiceCreatorProvider;
            provideAuthenticatedServiceCreatorProvider.getClass();
            // Cached MRI service. It is read back from the field at 306 for the MRI scope, so it
            // must be assigned before that block.
            this.provideMRIServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider,
                    (byte) 0));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl13 = this.mobilePaymentsSdkComponentImpl;
            Provider<Application> applicationProvider = mobilePaymentsSdkComponentImpl13.applicationProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider3 = mobilePaymentsSdkComponentImpl13.realFeatureFlagsClientProvider;
            Provider<MetronLogger> provideMetronLoggerProvider1 = mobilePaymentsSdkComponentImpl13.provideMetronLoggerProvider;
            Provider<TracerFactory> noopTracerFactoryProvider = mobilePaymentsSdkComponentImpl13.noopTracerFactoryProvider;
            applicationProvider.getClass();
            realFeatureFlagsClientProvider3.getClass();
            provideMetronLoggerProvider1.getClass();
            noopTracerFactoryProvider.getClass();
            // Not wrapped in DoubleCheck. The MRI scope below receives this same local object; the
            // field only keeps a reference to it.
            ServiceFactory2 mriFactory = new ServiceFactory2(applicationProvider, realFeatureFlagsClientProvider3, provideMetronLoggerProvider1,
                    noopTracerFactoryProvider, (byte) 10);
            realMRIFactoryProvider = mriFactory;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl14 = this.mobilePaymentsSdkComponentImpl;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider4 = mobilePaymentsSdkComponentImpl14.realFeatureFlagsClientProvider;
            Provider<MriService> provideMRIServiceProvider = this.provideMRIServiceProvider;
            Provider<MetronLogger> provideMetronLoggerProvider2 = mobilePaymentsSdkComponentImpl14.provideMetronLoggerProvider;
            Provider<PlayIntegrityRunner> playIntegrityRunnerProvider = mobilePaymentsSdkComponentImpl14.playIntegrityRunnerProvider;
            Provider<Application> applicationProvider1 = mobilePaymentsSdkComponentImpl14.applicationProvider;
            realFeatureFlagsClientProvider4.getClass();
            provideMRIServiceProvider.getClass();
            provideMetronLoggerProvider2.getClass();
            playIntegrityRunnerProvider.getClass();
            applicationProvider1.getClass();
            // Cached, so one MriScope is shared in this component. It takes the MRI service
            // provider from 290 and the factory from 301.
            realMRIScopeProvider = DoubleCheck.provider(new ServiceFactory5(realFeatureFlagsClientProvider4,
                    provideMRIServiceProvider, provideMetronLoggerProvider2, mriFactory, playIntegrityRunnerProvider,
                    applicationProvider1, (byte) 4));
            Provider<PushPaymentService> providePushPaymentServiceProvider = this.mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider;
            providePushPaymentServiceProvider.getClass();
            // Not wrapped in DoubleCheck, so this component does no caching for this binding; any
            // reuse depends on the factory itself.
            pushPaymentServiceRequestFactoryProvider = new SwitchingFactory(providePushPaymentServiceProvider, (byte) 11);
            Provider<Resources> provideResourcesProvider = this.mobilePaymentsSdkComponentImpl.provideResourcesProvider;
            provideResourcesProvider.getClass();
            // Also left unscoped here, built only from the parent's Resources provider.
            pushPaymentTypePropertiesFactoryProvider = new SwitchingFactory(provideResourcesProvider, (byte) 12);
        }
    }
}
