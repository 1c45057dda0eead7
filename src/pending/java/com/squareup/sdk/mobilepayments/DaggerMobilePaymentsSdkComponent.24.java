package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;
import com.squareup.cardreaders.CardreaderAnalyticsRunner;
import com.squareup.cdx.payment.SwipeForwarder;
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin;
import com.squareup.datadog.plugin.NavigationLoggingPlugin;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.SettingsManager;
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowRunner;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Collections;
import java.util.Set;
import okhttp3.Interceptor;
import unnamed.AndroidLocationUpdateManager;
import unnamed.AppServiceProvider;
import unnamed.BuilderHelper;
import unnamed.BuyerFinder;
import unnamed.CdpTracker;
import unnamed.ChangeListener2;
import unnamed.ConfigHelper;
import unnamed.DanglingMiryo;
import unnamed.DatadogReportConfig;
import unnamed.DependencyProviders;
import unnamed.DeviceHeadersInterceptor;
import unnamed.ExpirationDeps;
import unnamed.FeatureConfig;
import unnamed.GiftCardEligibility;
import unnamed.GpsLocationSource;
import unnamed.IterableTaskRunner;
import unnamed.LocationUpdateManager;
import unnamed.MRIService;
import unnamed.ModuleHelper;
import unnamed.ProviderHolder;
import unnamed.PushPaymentServiceRequestFactory;
import unnamed.QueueBertCardConverter;
import unnamed.ReaderConfigHolder;
import unnamed.RealCardreaderAppleVasWorkflowFactory;
import unnamed.RealCardreaderEmvPaymentWorkflowFactory;
import unnamed.RealCardreaderHceWorkflowFactory;
import unnamed.RealCardreaderRecordWorkflowFactory;
import unnamed.RealCardreaderTmnPaymentWorkflowFactory;
import unnamed.RelayHolder3;
import unnamed.RootUiDecorator;
import unnamed.Rx2UserPreferences;
import unnamed.ScanScheduler;
import unnamed.SingletonFactory;
import unnamed.SourceWrapper;
import unnamed.StoreAndForwardKeyManager;
import unnamed.SwitchingProvider2;
import unnamed.TaggedAdapter;
import unnamed.TaggedDelegate;
import unnamed.ThreeProviders;
import unnamed.TracingInterceptor;
import unnamed.UserJourneyHandler;
import unnamed.UserJourneyListener;
import unnamed.ViewBase;
import unnamed.ViewRef;

/**
 * Holds the app-level and logged-in Dagger component implementations; the logged-in one is always
 * built on top of an app-level instance.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * App-scoped graph. The setOf... methods only assemble SetFactory objects, so no contributed
   * provider is asked for a value until the returned factory's get() is called.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<UserJourneyHandler> cdpUserJourneyAnalyticsProvider;
    Provider<GpsLocationSource> gpsLocationUpdateManagerProvider;
    Provider<InteractionEventLoggingPlugin> interactionEventLoggingPluginProvider;
    Provider<MobilePaymentsSdkApiCallInterceptor> mobilePaymentsSdkApiCallInterceptorProvider;
    Provider<NavigationLoggingPlugin> navigationLoggingPluginProvider;
    Provider<AndroidLocationUpdateManager> networkLocationUpdateManagerProvider;
    Provider<AndroidLocationUpdateManager> passiveLocationUpdateManagerProvider;
    Provider<TracingInterceptor> profilingInterceptorProvider;
    Provider<CdpTracker> realCdpUserJourneyStateProvider;
    Provider<com.squareup.featureflags.FeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;
    Provider<RootUiDecorator> realMarketFeatureProviderDecoratorProvider;
    Provider<RealSettingsManager> realSettingsManagerProvider;
    Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;
    Provider<com.squareup.userjourney.metadata.UserJourneyMetadataPlugin> realUserJourneyMetadataPluginProvider;
    Provider<DeviceHeadersInterceptor> registerHttpInterceptorProvider;
    Provider<UserJourneyHandler> userJourneyHeadersSetterProvider;
    Provider<UserJourneyPlugin> userJourneyPluginProvider;

    /**
     * SetFactory.builder takes the number of individual providers first and the number of
     * collection providers second; here that is one individual provider and none contributing
     * collections.
     */
    public SetFactory<Object> setOfFeatureFlagsEarlyBootstrapInAppScopeBuilder(BuilderHelper builderHelper,
        ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String name, DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      // Keep this count equal to the addProvider calls below when contributions are added or
      // removed.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(realFeatureFlagsOrchestratorProvider);
      return builder.build();
    }

    /**
     * Four individual interceptor providers and no collection providers, matching the four
     * addProvider calls.
     */
    public SetFactory<Interceptor> setOfInterceptorBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String name,
        DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      // This is a provider object in its own right, added the same way as the field-held
      // providers.
      builder.addProvider(SingletonFactory.INSTANCE);
      builder.addProvider(registerHttpInterceptorProvider);
      builder.addProvider(profilingInterceptorProvider);
      builder.addProvider(mobilePaymentsSdkApiCallInterceptorProvider);
      return builder.build();
    }

    /**
     * Five individual listener providers feed this set.
     */
    public SetFactory<UserJourneyListener> setOfListenerBuilder(BuilderHelper builderHelper,
        ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String name, DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(realCdpUserJourneyStateProvider);
      builder.addProvider(userJourneyPluginProvider);
      builder.addProvider(realUserJourneyMetadataPluginProvider);
      // This and the headers setter are two separate providers of the same declared type; both are
      // added, and if they ever yield equal objects the set keeps only one.
      builder.addProvider(cdpUserJourneyAnalyticsProvider);
      builder.addProvider(userJourneyHeadersSetterProvider);
      return builder.build();
    }

    /**
     * GPS, network and passive sources each contribute one element.
     */
    public SetFactory<LocationUpdateManager> setOfLocationUpdateManagerBuilder(BuilderHelper builderHelper,
        ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String name, DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(gpsLocationUpdateManagerProvider);
      // The network and passive providers share a declared type, so one set can hold two managers
      // of the same class; equal instances would collapse into one element.
      builder.addProvider(networkLocationUpdateManagerProvider);
      builder.addProvider(passiveLocationUpdateManagerProvider);
      return builder.build();
    }

    /**
     * Two individual providers and no collection providers.
     */
    public SetFactory<ChangeListener2> setOfRelayedLogListenerBuilder(BuilderHelper builderHelper,
        ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String name, DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(interactionEventLoggingPluginProvider);
      builder.addProvider(navigationLoggingPluginProvider);
      return builder.build();
    }

    /**
     * Unlike the builder methods, this resolves the decorator immediately on every call and
     * returns an immutable one-element set.
     */
    public Set<RootUiDecorator> setOfRootUiDecorator() {
      return Collections.singleton(realMarketFeatureProviderDecoratorProvider.get());
    }

    /**
     * Builder counts here are zero individual providers and one collection provider, so every
     * element comes from that provider's collection.
     */
    public SetFactory<ViewBase> setOfWorkerFactoryBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String name,
        DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
      // One collection provider contributes the worker factories.
      SetFactory.Builder builder = SetFactory.builder(0, 1);
      SwitchingProvider2 workerFactories = SwitchingProvider2.INSTANCE;
      builder.addCollectionProvider(workerFactories);
      return builder.build();
    }

    /**
     * Returns the SettingsManager interface backed by the RealSettingsManager binding.
     */
    @Override
    public SettingsManager settingsManager() {
      return realSettingsManagerProvider.get();
    }

    @Override
    public SettingsWorkflowRunner settingsWorkflowRunner() {
      return realSettingsWorkflowRunnerProvider.get();
    }
  }

  /**
   * Graph for the logged-in session. It keeps a reference to the app-level graph it was created
   * from, so it can only exist alongside one.
   */
  public static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
    /**
     * Provider fields are not final so the initialize steps can assign them; each is null until
     * the step that sets it has run.
     */
    Provider<com.squareup.btscan.BtPermissionHolderUpdater> btPermissionHolderUpdaterProvider;
    Provider<CardreaderAnalyticsRunner> cardreaderAnalyticsRunnerProvider;
    Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;
    Provider<CreateRefundCallWorkflow> createRefundCallWorkflowProvider;
    Provider<EbtRefundActionFactory> ebtRefundActionFactoryProvider;
    Provider<EmvRefundActionFactory> emvRefundActionFactoryProvider;
    /**
     * These untyped factory providers are told apart only by their numeric suffix, so keep each
     * name paired with its binding when editing.
     */
    Provider<Object> factoryProvider;
    Provider<Object> factoryProvider2;
    Provider<Object> factoryProvider3;
    Provider<Object> factoryProvider4;
    Provider<Object> factoryProvider5;
    Provider<ReaderConfigHolder> factoryProvider6;
    Provider<BuyerFinder> factoryProvider7;
    Provider<ExpirationDeps> factoryProvider8;
    Provider<RelayHolder3> fetchPushPaymentStatusRequesterProvider;
    DependencyProviders fetchQrCodeWorkerProvider;
    ThreeProviders findBuyerWorkerProvider;
    Provider<com.squareup.cdx.payment.ForegroundReaderPowerUpSender> foregroundReaderPowerUpSenderProvider;
    Provider<GiftCardEligibility> giftCardsProvider;
    Provider<com.squareup.cardreaders.hostid.HostIdStoreRunner> hostIdStoreRunnerProvider;
    Provider<com.squareup.cdx.cardreaderpayments.InteractionWorkflow> interactionWorkflowProvider;
    ProviderHolder manageExpirationWorkerProvider;
    Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> mobilePaymentsSdkStoreAndForwardKeyProvider;
    Provider<OfflineUiHelper> offlineUiHelperProvider;
    Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;
    Provider<String> provideLocationIdProvider;
    Provider<MRIService> provideMRIServiceProvider;
    Provider<String> provideMerchantTokenProvider;
    Provider<Rx2UserPreferences> provideRx2UserPreferencesProvider;
    Provider<SharedPreferences> provideUserPreferencesProvider;
    Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;
    Provider<com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;
    Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;
    Provider<QueueBertCardConverter> queueBertCardConverterProvider;
    RealCardreaderAppleVasWorkflowFactory realCardreaderAppleVasWorkflowProvider;
    RealCardreaderEmvPaymentWorkflowFactory realCardreaderEmvPaymentWorkflowProvider;
    RealCardreaderHceWorkflowFactory realCardreaderHceWorkflowProvider;
    Provider<unnamed.CardreaderPayments> realCardreaderPaymentsProvider;
    RealCardreaderRecordWorkflowFactory realCardreaderRecordWorkflowProvider;
    RealCardreaderTmnPaymentWorkflowFactory realCardreaderTmnPaymentWorkflowProvider;
    Provider<DanglingMiryo> realDanglingMiryoProvider;
    Provider<RealEbtRefundWorkflow> realEbtRefundWorkflowProvider;
    Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;
    Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;
    Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;
    Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;
    Provider<RealEmvRefundWorkflow> realEmvRefundWorkflowProvider;
    Provider<com.squareup.featureflags.bootstrap.LoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;
    Provider<ViewRef> realMRIFactoryProvider;
    Provider<com.squareup.mri.MRIScope> realMRIScopeProvider;
    Provider<RealMerchantAuthCodeManager> realMerchantAuthCodeManagerProvider;
    Provider<RealOfflinePaymentCreator> realOfflinePaymentCreatorProvider;
    Provider<RealOfflinePaymentEligibilityChecker> realOfflinePaymentEligibilityCheckerProvider;
    Provider<RealPayloadEncrypter> realPayloadEncrypterProvider;
    Provider<RealPaymentEngine> realPaymentEngineProvider;
    Provider<RealPaymentOrchestratorWorkflow> realPaymentOrchestratorWorkflowProvider;
    Provider<RealPaymentPayloadToRequestConverter> realPaymentPayloadToRequestConverterProvider;
    Provider<RealPaymentUiWorkflow> realPaymentUiWorkflowProvider;
    Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;
    Provider<RealProcessingDecider> realProcessingDeciderProvider;
    Provider<TaggedDelegate> realPushPaymentServiceHelperProvider;
    Provider<com.squareup.qrpushpayments.qrcode.QrCodeWorkflow> realQrCodeWorkflowProvider;
    Provider<StoreAndForwardKeyManager> realQueueBertPublicKeyManagerProvider;
    Provider<SourceWrapper> realQueuebertPaymentEncrypterProvider;
    Provider<SwipeForwarder> realR4SwipeForwarderProvider;
    Provider<RealRefundEngine> realRefundEngineProvider;
    Provider<RealRefundUiWorkflow> realRefundUiWorkflowProvider;
    Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;
    Provider<RealStorePaymentOfflineWorkflow> realStorePaymentOfflineWorkflowProvider;
    Provider<RefundActivityController> refundActivityControllerProvider;
    Provider<RefundEngineActionFactory> refundEngineActionFactoryProvider;
    Provider<TaggedAdapter> storeAndForwardAnalyticsProvider;
    Provider<ScanScheduler> systemPermissionsUtilProvider;
    Provider<IterableTaskRunner> tmnAudioPlayerProvider;
    Provider<WireJsonSerializer> wireJsonSerializerProvider;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps run.
     */
    private final MobilePaymentsSdkLoggedInComponentImpl mobilePaymentsSdkLoggedInComponentImpl = this;
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * Delegates members injection into the refund activity to the helper, which fills the
     * activity's injected members from this graph.
     */
    @Override
    public void inject(MobilePaymentsSdkRefundActivity activity) {
      injectMobilePaymentsSdkRefundActivity(activity);
    }

    /**
     * The parent must be assigned before the initialize calls, since they run inside the
     * constructor and would otherwise see a null parent field.
     */
    public MobilePaymentsSdkLoggedInComponentImpl(MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl) {
      this.mobilePaymentsSdkComponentImpl = mobilePaymentsSdkComponentImpl;
      // The three initialize steps run in this order; a later step may read providers that an
      // earlier step assigned.
      initialize();
      initialize2();
      initialize3();
    }
  }
}
