package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.os.Handler;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreader.SessionRegistry;
import com.squareup.cardreader.RealCardreaderMessenger;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.cardreaders.DipSlotSettingDataStore;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.featureflags.RealFeatureFlagsClient;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import unnamed.AndroidDependencyHelper;
import unnamed.AppServiceModule;
import unnamed.AuthenticatedServiceCreator;
import unnamed.BaseRetrofitModule;
import unnamed.BooleanFeatures;
import unnamed.CardReaders;
import unnamed.CardreaderStackVersion;
import unnamed.CardreaderSwitchFactory;
import unnamed.CoreDumpWorkflowFactory;
import unnamed.CoroutineContextSwitchFactory;
import unnamed.DataStoreSwitchFactory;
import unnamed.DipSlotOverrideWorkflowFactory;
import unnamed.DipSlotOverrideWorkflowFactoryImpl;
import unnamed.FeatureHolderFactoryFactory;
import unnamed.FeatureWorkflowSwitchFactory;
import unnamed.FirmwareUpdateProgressStore;
import unnamed.HandlerFactories;
import unnamed.HieroglyphEncryptionModule;
import unnamed.HieroglyphKey;
import unnamed.HieroglyphKeyEncryptor;
import unnamed.HieroglyphKeyEncryptorFactory;
import unnamed.MessengerSwitchFactory;
import unnamed.MetronLogger;
import unnamed.MinesweeperTicket;
import unnamed.MobilePaymentsSdkModule;
import unnamed.MsFactory;
import unnamed.PaymentStateBridge;
import unnamed.PendingUpdateWorkflowFactory;
import unnamed.PendingUpdateWorkflowFactoryImpl;
import unnamed.PosSharedBuyerFeatures;
import unnamed.ProgressStoreFactories;
import unnamed.ProviderSwitchFactory;
import unnamed.PublicApiHelper;
import unnamed.ReaderEventWorkflowFactory;
import unnamed.ReaderFeatureFlagsService;
import unnamed.ReaderReadinessFactory;
import unnamed.RealCardreaderAnalyticsLogger;
import unnamed.RealEcrAudioPlayer;
import unnamed.RealFirmwareUpdateProgressTracker;
import unnamed.RealFirmwareUpdateWorkflowFactory;
import unnamed.ReportCoreDumpService;
import unnamed.SecureSessionErrorWorkflowFactory;
import unnamed.SecureSessionFactories;
import unnamed.SecureSessionVerifiedWorkflowFactory;
import unnamed.SecureSessionWorkflowFactory;
import unnamed.ServiceSwitchFactory;
import unnamed.SquareEndpointEnvironmentResolver;
import unnamed.StackVersionSwitchFactory;
import unnamed.StateLoggerFactory;

public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Providers are wired once during initialization; unscoped ones may build anew on each get,
   * DoubleCheck ones build once per component.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<Application> applicationProvider;

    Provider<CoreDumpWorkflowFactory> coreDumpWorkflowFactoryProvider;

    /**
     * Holds the workflow factory object itself, not a Provider; the Impl in factoryProvider6 wraps
     * it.
     */
    DipSlotOverrideWorkflowFactory dipSlotOverrideWorkflowProvider;

    Provider<SecureSessionErrorWorkflowFactory> factoryProvider4;

    Provider<SecureSessionVerifiedWorkflowFactory> factoryProvider5;

    Provider<DipSlotOverrideWorkflowFactoryImpl> factoryProvider6;

    Provider<PendingUpdateWorkflowFactoryImpl> factoryProvider7;

    Provider<CardReaderFactory> featureHolderFactoryProvider;

    Provider<FirmwareUpdateProgressStore> firmwareUpdateProgressStoreProvider;

    Provider<MsFactory> getMsFactoryProvider;

    Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider;

    Provider<PaymentStateBridge> paymentStateBridgeProvider;

    /**
     * A plain factory object, wrapped by the Impl in factoryProvider7.
     */
    PendingUpdateWorkflowFactory pendingUpdateWorkflowProvider;

    Provider<PosSharedBuyerFeatures> posSharedBuyerFeaturesProvider;

    Provider<AuthenticatedServiceCreator> provideAuthenticatedServiceCreatorProvider;

    Provider<BooleanFeatures> provideBooleanFeaturesProvider;

    Provider<CardReaders> provideCardReadersProvider;

    Provider<CardreaderStackVersion> provideCardreaderStackVersionProvider;

    Provider<HieroglyphKey> provideHieroglyphKeyProvider;

    Provider<String> provideInstallationIdProvider;

    Provider<CoroutineContext> provideLcrContextProvider;

    Provider<Handler> provideLcrHandlerProvider;

    Provider<CardReaderManager> provideMessengerProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

    Provider<Handler> providePosHandlerProvider;

    Provider<ReaderFeatureFlagsService> provideReaderFeatureFlagsServiceProvider;

    Provider<ReportCoreDumpService> provideReportCoreDumpServiceProvider;

    Provider<SquareEndpointEnvironmentResolver> provideSquareEndpointEnvironmentResolverProvider;

    Provider<Handler> provideTmnHandlerProvider;

    Provider<ReaderEventWorkflowFactory> readerEventWorkflowFactoryProvider;

    Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;

    Provider<RealCardreaderAnalyticsLogger> realCardreaderAnalyticsLoggerProvider;

    Provider<RealCardreaderMessenger> realCardreaderMessengerProvider;

    Provider<RealCardreaderStore> realCardreaderStoreProvider;

    Provider<DipSlotSettingDataStore> realDipSlotDisabledSettingDataStoreProvider;

    Provider<RealEcrAudioPlayer> realEcrAudioPlayerProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<RealFirmwareUpdateProgressTracker> realFirmwareUpdateProgressTrackerProvider;

    Provider<RealFirmwareUpdateWorkflowFactory> realFirmwareUpdateWorkflowFactoryProvider;

    Provider<ReaderActivityLogger> realReaderActivityLoggerProvider;

    Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider;

    Provider<SessionRegistry> secureSessionRevocationStateProvider;

    Provider<SecureSessionWorkflowFactory> secureSessionWorkflowFactoryProvider;

    Provider<StateLoggerFactory> stateLoggerFactoryProvider;

    // The trailing byte of the shared switch factories selects which binding they provide.
    @SuppressWarnings("unchecked")
    private void initialize14(PublicApiHelper publicApiHelper,
        AndroidDependencyHelper androidDependencyHelper,
        HieroglyphEncryptionModule hieroglyphEncryptionModule,
        BaseRetrofitModule baseRetrofitModule, Application application, String applicationId,
        MobilePaymentsSdkModule mobilePaymentsSdkModule, AppServiceModule appServiceModule) {
      // Several fields this reads are not assigned in this method; each must be set before it
      // runs, or the factory keeps a null.
      this.readerReadinessFactoryProvider = new CardreaderSwitchFactory(this.realFirmwareUpdateWorkflowFactoryProvider, this.stateLoggerFactoryProvider, this.secureSessionWorkflowFactoryProvider, this.factoryProvider4, this.factoryProvider5, this.paymentStateBridgeProvider, this.realFeatureFlagsClientProvider, (byte) 2);
      // Each DoubleCheck caches its first result, so the component holds exactly one LCR, one POS
      // and one TMN Handler.
      this.provideLcrHandlerProvider = DoubleCheck.provider(HandlerFactories.LCR_HANDLER);
      this.providePosHandlerProvider = DoubleCheck.provider(HandlerFactories.POS_HANDLER);
      this.provideTmnHandlerProvider = DoubleCheck.provider(HandlerFactories.TMN_HANDLER);
      this.secureSessionRevocationStateProvider = DoubleCheck.provider(SecureSessionFactories.SECURE_SESSION_REVOCATION_STATE);
      // Must follow the LCR handler assignment; the context is built on that same cached Handler.
      this.provideLcrContextProvider = DoubleCheck.provider(new CoroutineContextSwitchFactory(this.provideLcrHandlerProvider, (byte) 20));
      this.posSharedBuyerFeaturesProvider = new FeatureWorkflowSwitchFactory(this.provideBooleanFeaturesProvider, this.realFeatureFlagsClientProvider, (byte) 23);
      this.hieroglyphKeyEncryptorProvider = new HieroglyphKeyEncryptorFactory(hieroglyphEncryptionModule, this.provideHieroglyphKeyProvider, this.provideMinesweeperTicketProvider, this.realFeatureFlagsClientProvider, this.provideMetronLoggerProvider);
      // Needs the LCR context, buyer features and key encryptor above already assigned, because
      // the factory keeps the provider references it is given now.
      this.featureHolderFactoryProvider = new FeatureHolderFactoryFactory(MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create(), this.provideInstallationIdProvider, this.provideMinesweeperTicketProvider, this.getMsFactoryProvider, this.secureSessionRevocationStateProvider, this.provideLcrContextProvider, this.provideSquareEndpointEnvironmentResolverProvider, this.realRemoteCardreaderMessengerProvider, this.posSharedBuyerFeaturesProvider, this.hieroglyphKeyEncryptorProvider, this.realEcrAudioPlayerProvider);
      // 16 here and 16 on ServiceSwitchFactory below are unrelated; only the pair of class and
      // byte identifies a binding.
      this.realReaderActivityLoggerProvider = new ProviderSwitchFactory(this.realCardreaderAnalyticsLoggerProvider, (byte) 16);
      // Cached, so all readers of the stack version see one value for the component's lifetime.
      this.provideCardreaderStackVersionProvider = DoubleCheck.provider(new StackVersionSwitchFactory((byte) 14));
      // The same unmemoized factory is stored as the messenger provider and also wrapped in
      // DoubleCheck, so only provideMessengerProvider hands out one cached CardReaderManager.
      CardreaderSwitchFactory cardreaderMessengerFactory = new CardreaderSwitchFactory(this.provideLcrHandlerProvider, this.providePosHandlerProvider, this.provideTmnHandlerProvider, this.featureHolderFactoryProvider, this.realReaderActivityLoggerProvider, this.posSharedBuyerFeaturesProvider, this.provideCardreaderStackVersionProvider, (byte) 3);
      this.realCardreaderMessengerProvider = cardreaderMessengerFactory;
      // Wrapping the shared local factory rather than the field keeps both names on the identical
      // factory object.
      this.provideMessengerProvider = DoubleCheck.provider(new MessengerSwitchFactory(cardreaderMessengerFactory, (byte) 1));
      this.readerEventWorkflowFactoryProvider = new ServiceSwitchFactory(this.stateLoggerFactoryProvider, (byte) 15);
      this.provideReportCoreDumpServiceProvider = DoubleCheck.provider(new ServiceSwitchFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 22));
      // Selector values are per factory class: 7 here and 7 on ProviderSwitchFactory below choose
      // unrelated bindings.
      this.coreDumpWorkflowFactoryProvider = new FeatureWorkflowSwitchFactory(this.stateLoggerFactoryProvider, this.provideReportCoreDumpServiceProvider, (byte) 7);
      this.firmwareUpdateProgressStoreProvider = DoubleCheck.provider(ProgressStoreFactories.FIRMWARE_UPDATE_PROGRESS_STORE);
      this.realFirmwareUpdateProgressTrackerProvider = new ProviderSwitchFactory(this.firmwareUpdateProgressStoreProvider, (byte) 7);
      // The application and feature flag providers must be set before this, since the data store
      // is built from them on first use and then cached.
      this.realDipSlotDisabledSettingDataStoreProvider = DoubleCheck.provider(new DataStoreSwitchFactory(this.applicationProvider, this.realFeatureFlagsClientProvider, (byte) 1));
      this.dipSlotOverrideWorkflowProvider = new DipSlotOverrideWorkflowFactory(this.realDipSlotDisabledSettingDataStoreProvider, this.provideMetronLoggerProvider, this.realFeatureFlagsClientProvider);
      this.factoryProvider6 = InstanceFactory.create(new DipSlotOverrideWorkflowFactoryImpl(this.dipSlotOverrideWorkflowProvider));
      this.pendingUpdateWorkflowProvider = new PendingUpdateWorkflowFactory(this.realCardreaderStoreProvider);
      // Like factoryProvider6, a single eagerly built instance rather than one per request.
      this.factoryProvider7 = InstanceFactory.create(new PendingUpdateWorkflowFactoryImpl(this.pendingUpdateWorkflowProvider));
      this.provideReaderFeatureFlagsServiceProvider = DoubleCheck.provider(new ServiceSwitchFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 16));
      // A placeholder that breaks a dependency cycle; it must get its delegate through setDelegate
      // before its first get, which otherwise throws.
      this.provideCardReadersProvider = new DelegateFactory<>();
    }
  }
}
