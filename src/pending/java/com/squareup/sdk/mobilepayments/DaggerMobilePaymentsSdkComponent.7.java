package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.net.ConnectivityManager;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import unnamed.FeatureFlagBackedFactory;
import unnamed.ValueHolder;
import unnamed.HieroglyphKeyProvider;
import unnamed.SwitchingProviderFactory;
import unnamed.TicketStore;
import unnamed.ConfigHelper;
import unnamed.AnalyticsFactory;
import unnamed.RelayHolder;
import unnamed.ScopeListener2;
import unnamed.RenderStateFlow;
import unnamed.ProvidesFactory;
import unnamed.SwitchingFactory;
import unnamed.ServiceFactory2;
import unnamed.DelegateProvider;
import unnamed.HardwareIdentifier;
import unnamed.ServiceFactory3;
import unnamed.Features;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.EcrFeatureChecker;
import unnamed.SecureSessionStore;
import unnamed.RevocationWorkflowFactory;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.EcrInitializationStateStream;
import unnamed.RevocationWorkflowHolder;
import unnamed.SecureSessionService;
import unnamed.ClientHolder;
import unnamed.ProviderFactory3;
import unnamed.SecureSessionWorkflowFactory;
import unnamed.SwitchingFactory3;
import unnamed.ConnectivityStatusLogger;
import unnamed.FeatureFlagTimeouts;
import unnamed.ProviderBundle;
import unnamed.AppServiceFactory;
import unnamed.ActionHolder;
import unnamed.MultiProviderFactory;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ModuleHelper;
import unnamed.HieroglyphKeyService;
import unnamed.AppServiceProvider;
import unnamed.BlockedDevices;
import unnamed.BuilderHelper;
import unnamed.MetronLogger;
import unnamed.ServiceCreator;
import unnamed.ServiceFactory6;
import unnamed.FeatureFlagStore;
import unnamed.FileAndPrefsProvider;
import unnamed.FactoryProviderPair;

public final class DaggerMobilePaymentsSdkComponent {

    /**
     * Holds every binding as a field so that later wiring steps can read the providers that
     * earlier steps assigned. A field that is read before it is assigned passes null into the
     * factory that captures it.
     */
    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
        Provider<Application> applicationProvider;
        Provider<BlockedDevices> blockedDevicesProvider;
        Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
        Provider<Object> factoryProvider3;
        Provider<ValueHolder> factoryProvider4;
        Provider<RevocationWorkflowHolder> factoryProvider5;
        Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;
        Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;
        Provider<RenderStateFlow> paymentStateBridgeProvider;
        Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;
        Provider<Features> provideBooleanFeaturesProvider;
        Provider<ConnectivityManager> provideConnectivityManagerProvider;
        Provider<HardwareIdentifier> provideHieroglyphKeyExpirationCacheProvider;
        Provider<HieroglyphKeyProvider> provideHieroglyphKeyProvider;
        Provider<HieroglyphKeyService> provideHieroglyphServiceProvider;
        Provider<CoroutineContext> provideMainContextProvider;
        Provider<String> provideMaybeMerchantTokenProvider;
        Provider<MetronLogger> provideMetronLoggerProvider;
        Provider<TicketStore> provideMinesweeperTicketProvider;
        Provider<SecureSessionService> provideRealSecureSessionServiceProvider;
        Provider<SecureSessionStore> provideSecureSessionStoreProvider;
        Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider;
        Provider<com.squareup.connectivity.RealConnectivityMonitor> realConnectivityMonitorProvider;
        Provider<ConnectivityStatusLogger> realConnectivityStatusLoggerProvider;
        Provider<EcrFeatureChecker> realEcrAvailableProvider;
        Provider<EcrInitializationStateStream> realEcrInitializationStateStreamProvider;
        Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;
        Provider<com.squareup.posencryption.RealHieroglyphKeyProvider> realHieroglyphKeyProvider;
        Provider<com.squareup.posencryption.RealHieroglyphKeyProviderRequirementChecker> realHieroglyphKeyProviderRequirementCheckerProvider;
        Provider<com.squareup.posencryption.RealHieroglyphKeyWorkflow> realHieroglyphKeyWorkflowProvider;
        Provider<FeatureFlagTimeouts> realKeyProvisionCompatibilityCheckerConfigProvider;
        Provider<com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker> realKeyProvisionCompatibilityCheckerProvider;
        Provider<com.squareup.nfcutils.NfcAdapterHolder> realNfcAdapterShimProvider;
        ProviderBundle realStoreAndForwardSecureSessionWorkflowProvider;
        Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactoryProvider;
        FactoryProviderPair secureSessionReadinessWorkflowProvider;
        Provider<RelayHolder> secureSessionRetryRequestsProvider;
        RevocationWorkflowFactory secureSessionRevocationWorkflowProvider;
        Provider<SecureSessionWorkflowFactory> secureSessionWorkflowFactoryProvider;
        Provider<FeatureFlagStore> stateLoggerFactoryProvider;
        Provider<ClientHolder> useCachedCompatibilityReportFeatureFlagProvider;

        // Wires the hieroglyph key, secure session, connectivity and ECR bindings.
        private void initialize13(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String token, ScopeListener2 scopeListener2, AppServiceProvider appServiceProvider) {
            // The factories below capture each field's value at construction time. This field, the
            // merchant token, the feature flags client, the Metron logger and the other fields
            // that this method reads but does not assign must already be set when it runs.
            Provider<FileAndPrefsProvider> provider = this.realAppGlobalNamespaceAccessProvider;
            Provider<String> optionalProviderOfAbsent = this.provideMaybeMerchantTokenProvider;
            AnalyticsFactory providerFactory2 = new AnalyticsFactory(provider, optionalProviderOfAbsent, (byte)16);
            this.provideHieroglyphKeyExpirationCacheProvider =
                    DoubleCheck.provider(providerFactory2);

            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider2 =
                    this.realFeatureFlagsClientProvider;
            this.blockedDevicesProvider = new AppServiceFactory(provider2, (byte)14);

            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider3 =
                    this.realFeatureFlagsClientProvider;
            this.useCachedCompatibilityReportFeatureFlagProvider =
                    new StoreAndForwardAnalyticsFactory(provider3, (byte)27);

            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider4 =
                    this.realFeatureFlagsClientProvider;
            FeatureFlagBackedFactory configFactory = new FeatureFlagBackedFactory(provider4, (byte)9);
            // The unscoped config factory is kept in the field, and the same object is passed
            // directly into the checker factory below.
            this.realKeyProvisionCompatibilityCheckerConfigProvider = configFactory;

            Provider<BlockedDevices> provider5 = this.blockedDevicesProvider;
            Provider<ClientHolder> provider6 =
                    this.useCachedCompatibilityReportFeatureFlagProvider;
            Provider<FileAndPrefsProvider> provider7 =
                    this.realAppGlobalNamespaceAccessProvider;
            Provider<MetronLogger> optionalProviderOfGet =
                    this.provideMetronLoggerProvider;
            ProviderFactory3 providerFactory3 =
                    new ProviderFactory3(
                            provider5,
                            provider6,
                            provider7,
                            configFactory,
                            optionalProviderOfGet,
                            (byte)3);
            Provider compatibilityCheckerProvider = DoubleCheck.provider(providerFactory3);
            this.realKeyProvisionCompatibilityCheckerProvider = compatibilityCheckerProvider;

            Provider<HieroglyphKeyService> provider8 =
                    this.provideHieroglyphServiceProvider;
            Provider<TicketStore> optionalProviderOfProvider =
                    this.provideMinesweeperTicketProvider;
            Provider<HardwareIdentifier> provider9 =
                    this.provideHieroglyphKeyExpirationCacheProvider;
            Provider<String> provider10 =
                    this.provideMaybeMerchantTokenProvider;
            Provider<MetronLogger> provider12 =
                    this.provideMetronLoggerProvider;
            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider13 =
                    this.realFeatureFlagsClientProvider;
            MultiProviderFactory multiProviderFactory =
                    new MultiProviderFactory(
                            provider8,
                            optionalProviderOfProvider,
                            provider9,
                            provider10,
                            compatibilityCheckerProvider,
                            provider12,
                            provider13,
                            (byte)4);
            // This field keeps the unscoped factory. Only provideHieroglyphKeyProvider below gets
            // memoization, so code that reads this field gets no caching from this method.
            this.realHieroglyphKeyProvider = multiProviderFactory;

            Provider delegateProviderOfHieroglyphKeyProvider =
                    DoubleCheck.provider(new SwitchingFactory3(configHelper, multiProviderFactory, (byte) 5));
            // The key workflow below depends on this memoized provider rather than on
            // multiProviderFactory, so it reuses the single key provider instance.
            this.provideHieroglyphKeyProvider = delegateProviderOfHieroglyphKeyProvider;

            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider15 =
                    this.realFeatureFlagsClientProvider;
            DelegateProvider delegateProvider =
                    new DelegateProvider(
                            delegateProviderOfHieroglyphKeyProvider,
                            provider15,
                            (byte) 3);
            this.realHieroglyphKeyWorkflowProvider = DoubleCheck.provider(delegateProvider);

            Provider<ServiceCreator> provider16 =
                    this.provideAuthenticatedServiceCreatorProvider;
            SwitchingFactory switchingFactory =
                    new SwitchingFactory(provider16, (byte) 21);
            this.provideRealSecureSessionServiceProvider = DoubleCheck.provider(switchingFactory);

            // The shared constant factory is wrapped per component, so each component instance
            // caches its own retry-requests object.
            this.secureSessionRetryRequestsProvider =
                    DoubleCheck.provider(ProvidesFactory.SECURE_SESSION_RETRY_REQUESTS);

            Provider<AnalyticsLogger2> provider17 =
                    this.eventStreamAnalyticsProvider;
            Provider<com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker> provider18 =
                    this.realKeyProvisionCompatibilityCheckerProvider;
            Provider<MetronLogger> provider19 =
                    this.provideMetronLoggerProvider;
            SwitchingFactory2 switchingFactory2 =
                    new SwitchingFactory2(
                            provider17,
                            provider18,
                            provider19,
                            (byte) 15);
            Provider requirementCheckerProvider = DoubleCheck.provider(switchingFactory2);
            this.realHieroglyphKeyProviderRequirementCheckerProvider = requirementCheckerProvider;

            Provider<Features> provider20 =
                    this.provideBooleanFeaturesProvider;
            Provider<com.squareup.nfcutils.NfcAdapterHolder> provider21 =
                    this.realNfcAdapterShimProvider;
            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider23 =
                    this.realFeatureFlagsClientProvider;
            this.realEcrAvailableProvider =
                    new ServiceFactory2(
                            provider20,
                            provider21,
                            requirementCheckerProvider,
                            provider23,
                            (byte) 6);

            Provider labelProviderOfStateLoggerProvider =
                    DoubleCheck.provider(new SwitchingProviderFactory((byte) 24));
            this.realConnectivityStatusLoggerProvider = labelProviderOfStateLoggerProvider;

            Provider<Application> provider24 =
                    this.applicationProvider;
            Provider<ConnectivityManager> provider25 =
                    this.provideConnectivityManagerProvider;
            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider26 =
                    this.realFeatureFlagsClientProvider;
            Provider<CoroutineContext> provider28 =
                    this.provideMainContextProvider;
            ServiceFactory6 serviceFactory6 =
                    new ServiceFactory6(
                            provider24,
                            provider25,
                            labelProviderOfStateLoggerProvider,
                            provider26,
                            provider28,
                            (byte) 5);
            // This is read twice below, by the secure session workflow factory and by the provider
            // bundle. Because it is memoized, both receive the same monitor.
            this.realConnectivityMonitorProvider = DoubleCheck.provider(serviceFactory6);

            this.realEcrInitializationStateStreamProvider =
                    DoubleCheck.provider(SingletonProviderFactory.ECR_INITIALIZATION_STATE_STREAM);

            Provider<Application> provider29 =
                    this.applicationProvider;
            Provider<MetronLogger> provider30 =
                    this.provideMetronLoggerProvider;
            DelegateProvider keystoreFactory = new DelegateProvider(provider29, provider30, (byte) 12);
            this.secureSessionKeystoreFactoryProvider = keystoreFactory;

            Provider labelProviderOfSecureSessionKeystoreProvider =
                    DoubleCheck.provider(new SwitchingFactory3(keystoreFactory, (byte) 2));
            this.provideSecureSessionStoreProvider = labelProviderOfSecureSessionKeystoreProvider;

            Provider<com.squareup.posencryption.RealHieroglyphKeyWorkflow> provider31 =
                    this.realHieroglyphKeyWorkflowProvider;
            Provider<SecureSessionService> provider32 =
                    this.provideRealSecureSessionServiceProvider;
            Provider<RelayHolder> provider33 =
                    this.secureSessionRetryRequestsProvider;
            Provider<FeatureFlagStore> optionalProviderOfService =
                    this.stateLoggerFactoryProvider;
            Provider<MobilePaymentsSdkCardreadersEventLogger> provider34 =
                    this.mobilePaymentsSdkCardreadersEventLoggerProvider;
            Provider<Features> provider35 =
                    this.provideBooleanFeaturesProvider;
            Provider<EcrFeatureChecker> optionalProviderOfEcrFeatureChecker =
                    this.realEcrAvailableProvider;
            Provider<com.squareup.connectivity.RealConnectivityMonitor>
                    providesSingletonOfProviderOfConnectivityMonitor2 =
                    this.realConnectivityMonitorProvider;
            Provider<EcrInitializationStateStream> labelProviderOfEcrInitializationStateStreamProvider =
                    this.realEcrInitializationStateStreamProvider;
            Provider<CoroutineContext> provider36 =
                    this.provideMainContextProvider;
            Provider<com.squareup.featureflags.RealFeatureFlagsClient> optionalProviderOfFeatureFlags =
                    this.realFeatureFlagsClientProvider;
            // This is not wrapped in DoubleCheck, so no caching is added here. Its twelve inputs
            // are provider references, not instances, so nothing is built until get() is called.
            this.secureSessionWorkflowFactoryProvider =
                    new ServiceFactory3(
                            provider31,
                            provider32,
                            provider33,
                            optionalProviderOfService,
                            provider34,
                            provider35,
                            optionalProviderOfEcrFeatureChecker,
                            providesSingletonOfProviderOfConnectivityMonitor2,
                            labelProviderOfEcrInitializationStateStreamProvider,
                            provider36,
                            labelProviderOfSecureSessionKeystoreProvider,
                            optionalProviderOfFeatureFlags,
                            (byte) 1);

            Provider<SecureSessionStore> labelProviderOfSecureSessionKeystoreProvider3 =
                    this.provideSecureSessionStoreProvider;
            Provider<com.squareup.connectivity.RealConnectivityMonitor>
                    providesSingletonOfProviderOfConnectivityMonitor3 =
                    this.realConnectivityMonitorProvider;
            Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> optionalProviderOfBuild =
                    this.mpsdkPosBuildProvider;
            Provider<com.squareup.featureflags.RealFeatureFlagsClient> provider37 =
                    this.realFeatureFlagsClientProvider;
            // The bundle is stored as is, not as a Provider, and the same object is then wrapped
            // by ActionHolder below.
            ProviderBundle providerBundle =
                    new ProviderBundle(
                            labelProviderOfSecureSessionKeystoreProvider3,
                            providesSingletonOfProviderOfConnectivityMonitor3,
                            optionalProviderOfBuild,
                            provider37);
            this.realStoreAndForwardSecureSessionWorkflowProvider =
                    providerBundle;

            // InstanceFactory always returns the one ActionHolder that is created here. The same
            // factory object is both stored in factoryProvider3 and handed to the readiness pair.
            Factory instanceFactory =
                    InstanceFactory.create(new ActionHolder(providerBundle));
            this.factoryProvider3 =
                    instanceFactory;

            Provider<Features> provider38 =
                    this.provideBooleanFeaturesProvider;
            FactoryProviderPair factoryProviderPair =
                    new FactoryProviderPair(instanceFactory, provider38);
            this.secureSessionReadinessWorkflowProvider =
                    factoryProviderPair;

            // The ValueHolder wraps the same pair object that is stored in
            // secureSessionReadinessWorkflowProvider, so both fields refer to one pair.
            this.factoryProvider4 =
                    InstanceFactory.create(new ValueHolder(factoryProviderPair));

            Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactory =
                    this.secureSessionKeystoreFactoryProvider;
            RevocationWorkflowFactory sessionRevocationWorkflow =
                    new RevocationWorkflowFactory(secureSessionKeystoreFactory);
            this.secureSessionRevocationWorkflowProvider =
                    sessionRevocationWorkflow;

            // Like the two holders above, this InstanceFactory returns one fixed
            // RevocationWorkflowHolder around the factory created just above.
            this.factoryProvider5 =
                    InstanceFactory.create(new RevocationWorkflowHolder(sessionRevocationWorkflow));

            // This is assigned last and nothing in this method reads it.
            this.paymentStateBridgeProvider =
                    DoubleCheck.provider(SingletonProviderFactory.PAYMENT_STATE_BRIDGE);
        }

    }

}
