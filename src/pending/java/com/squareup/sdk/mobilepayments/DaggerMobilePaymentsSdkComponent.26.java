package com.squareup.sdk.mobilepayments;

import android.content.SharedPreferences;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder_Factory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import unnamed.ProviderHolder;
import unnamed.SingletonFactory;
import unnamed.GiftCardEligibility;
import unnamed.TaggedAdapter;
import unnamed.ExpirationDeps;
import unnamed.ServiceFactory;
import unnamed.PushPaymentService;
import unnamed.PushPaymentServiceRequestFactory;
import unnamed.SwitchingFactory;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.Rx2UserPreferences;
import unnamed.MainThread;
import unnamed.ProviderFactory3;
import unnamed.ThreeProviders;
import unnamed.SwitchingFactory3;
import unnamed.BuyerFinder;
import unnamed.RelayHolder3;
import unnamed.SingletonProviderFactory;
import unnamed.DanglingMiryo;
import unnamed.StoreAndForwardKeyManager;
import unnamed.TaggedDelegate;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.DependencyProviders;
import unnamed.ReaderConfigHolder;

public final class DaggerMobilePaymentsSdkComponent {

    /**
     * Holds the providers for the logged-in scope. Many of them are built from providers on the
     * parent mobilePaymentsSdkComponentImpl, so the parent's fields must be set before any
     * initializer here runs.
     */
    public static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
        Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;
        Provider<ReaderConfigHolder> factoryProvider6;
        Provider<BuyerFinder> factoryProvider7;
        Provider<ExpirationDeps> factoryProvider8;
        Provider<RelayHolder3> fetchPushPaymentStatusRequesterProvider;
        DependencyProviders fetchQrCodeWorkerProvider;
        ThreeProviders findBuyerWorkerProvider;
        Provider<GiftCardEligibility> giftCardsProvider;
        ProviderHolder manageExpirationWorkerProvider;
        Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> mobilePaymentsSdkStoreAndForwardKeyProvider;
        Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;
        Provider<String> provideMerchantTokenProvider;
        Provider<Rx2UserPreferences> provideRx2UserPreferencesProvider;
        Provider<SharedPreferences> provideUserPreferencesProvider;
        Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;
        Provider<com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;
        Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;
        Provider<com.squareup.cdx.payment.RealCardreaderPayments> realCardreaderPaymentsProvider;
        Provider<DanglingMiryo> realDanglingMiryoProvider;
        Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;
        Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;
        Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;
        Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;
        Provider<TaggedDelegate> realPushPaymentServiceHelperProvider;
        Provider<com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow> realQrCodeWorkflowProvider;
        Provider<StoreAndForwardKeyManager> realQueueBertPublicKeyManagerProvider;
        Provider<TaggedAdapter> storeAndForwardAnalyticsProvider;
        Provider<WireJsonSerializer> wireJsonSerializerProvider;
        /**
         * Parent component. Its providers are read directly during initialization rather than
         * copied, so logged-in objects share the parent's scoped instances.
         */
        private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

        // The getClass() calls serve as null checks on the providers before they are wired.
        private void initialize2() {
            // pushPaymentServiceRequestFactoryProvider and
            // pushPaymentTypePropertiesFactoryProvider are read here but never assigned in this
            // method, so they must already be set when it is called. Otherwise the getClass()
            // checks below throw NullPointerException.
            Provider<PushPaymentService> pushPaymentServiceProvider = this.mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider;
            Provider<PushPaymentServiceRequestFactory> requestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> typePropertiesFactoryProvider = this.pushPaymentTypePropertiesFactoryProvider;
            pushPaymentServiceProvider.getClass();
            requestFactoryProvider.getClass();
            typePropertiesFactoryProvider.getClass();
            SwitchingFactory2 switchingFactory2 = new SwitchingFactory2(pushPaymentServiceProvider, requestFactoryProvider, typePropertiesFactoryProvider, (byte) 18);
            this.realPushPaymentServiceHelperProvider = switchingFactory2;
            // DoubleCheck memoizes the settings manager, so every consumer in this component gets
            // one instance. realPushPaymentServiceHelperProvider itself stays unscoped.
            this.pushPaymentStatusSettingsManagerProvider = DoubleCheck.provider(new SwitchingFactory3(switchingFactory2, (byte) 8));
            Provider<MobilePaymentsSdkGiftCardSettingsProvider> giftCardSettingsProvider = this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkGiftCardSettingsProvider;
            giftCardSettingsProvider.getClass();
            AppServiceFactory2 appServiceFactory2 = new AppServiceFactory2(giftCardSettingsProvider, (byte) 16);
            this.giftCardsProvider = appServiceFactory2;
            // Must be assigned before the next lines read wireJsonSerializerProvider into the
            // payment request factory.
            this.wireJsonSerializerProvider = WireJsonSerializer_Factory.create(SingletonFactory.wireJsonSerializerDependency);
            RealBase64Encoder_Factory base64EncoderFactory = RealBase64Encoder_Factory.create();
            Provider<WireJsonSerializer> wireJsonSerializerProvider = this.wireJsonSerializerProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this.mobilePaymentsSdkComponentImpl;
            // Not wrapped in DoubleCheck, so each get() can build a new
            // CreatePaymentRequestFactory. The same provider object is passed to the engine action
            // factory and both emoney workflows below.
            CreatePaymentRequestFactory_Factory createPaymentRequestFactoryFactory = CreatePaymentRequestFactory_Factory.create((Provider) base64EncoderFactory, wireJsonSerializerProvider, (Provider) mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider, mobilePaymentsSdkComponentImpl.provideDeviceIdProvider, mobilePaymentsSdkComponentImpl.provideInstallationIdProvider, (Provider) mobilePaymentsSdkComponentImpl.appLocalDeviceNameSettingsProvider, mobilePaymentsSdkComponentImpl.provideDateTimeFormatProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create());
            this.createPaymentRequestFactoryProvider = createPaymentRequestFactoryFactory;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl2 = this.mobilePaymentsSdkComponentImpl;
            // Uses the local appServiceFactory2 and createPaymentRequestFactoryFactory, the same
            // objects stored in giftCardsProvider and createPaymentRequestFactoryProvider. It also
            // reads realCardreaderPaymentsProvider, which this method never assigns.
            this.paymentEngineActionFactoryProvider = PaymentEngineActionFactory_Factory.create(mobilePaymentsSdkComponentImpl2.mobilePaymentsSdkAnalyticsProvider, appServiceFactory2, mobilePaymentsSdkComponentImpl2.hieroglyphKeyEncryptorProvider, SingletonProviderFactory.paymentEngineDependency, createPaymentRequestFactoryFactory, (Provider) this.realCardreaderPaymentsProvider, mobilePaymentsSdkComponentImpl2.provideMetronLoggerProvider);
            this.realEmoneyCheckBalanceWorkflowProvider = DoubleCheck.provider(RealEmoneyCheckBalanceWorkflow_Factory.create());
            this.realEmoneyMiryoWorkflowProvider = DoubleCheck.provider(RealEmoneyMiryoWorkflow_Factory.create());
            // The merchant token provider feeds user preferences. A failure while resolving the
            // token surfaces when preferences are first requested, not here.
            MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory merchantTokenFactory = MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory.create(this.mobilePaymentsSdkComponentImpl.provideMaybeMerchantTokenProvider);
            this.provideMerchantTokenProvider = merchantTokenFactory;
            this.provideUserPreferencesProvider = MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory.create(this.mobilePaymentsSdkComponentImpl.applicationProvider, merchantTokenFactory);
            // Memoized, so one Rx2UserPreferences wraps the SharedPreferences for the life of this
            // component. The dangling-miryo provider below shares it.
            Provider rx2UserPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory.create(this.provideUserPreferencesProvider));
            this.provideRx2UserPreferencesProvider = rx2UserPreferencesProvider;
            rx2UserPreferencesProvider.getClass();
            // One instance per component, shared by the payment processing workflow, so both
            // observe the same dangling state.
            Provider danglingMiryoProvider = DoubleCheck.provider(new SwitchingFactory(rx2UserPreferencesProvider, (byte) 28));
            this.realDanglingMiryoProvider = danglingMiryoProvider;
            Provider<RealEmoneyMiryoWorkflow> miryoWorkflowProvider = this.realEmoneyMiryoWorkflowProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl3 = this.mobilePaymentsSdkComponentImpl;
            // Receives the memoized miryo workflow and dangling-miryo provider, so these must be
            // created first.
            Provider paymentProcessingWorkflowProvider = DoubleCheck.provider(RealEmoneyPaymentProcessingWorkflow_Factory.create((Provider) miryoWorkflowProvider, mobilePaymentsSdkComponentImpl3.mobilePaymentsSdkAnalyticsProvider, danglingMiryoProvider, (Provider) mobilePaymentsSdkComponentImpl3.simplePaymentServiceProvider, (Provider) RealBase64Encoder_Factory.create(), this.createPaymentRequestFactoryProvider));
            this.realEmoneyPaymentProcessingWorkflowProvider = paymentProcessingWorkflowProvider;
            // The check-balance and payment-processing providers passed here are the memoized
            // ones. The top-level emoney workflow therefore reuses the same sub-workflow instances
            // on every get().
            Provider<RealEmoneyWorkflow> emoneyWorkflowProvider = DoubleCheck.provider(RealEmoneyWorkflow_Factory.create((Provider) this.realEmoneyCheckBalanceWorkflowProvider, paymentProcessingWorkflowProvider, (Provider) this.realCardreaderPaymentsProvider, (Provider) this.mobilePaymentsSdkComponentImpl.simplePaymentServiceProvider, (Provider) RealBase64Encoder_Factory.create(), this.createPaymentRequestFactoryProvider, this.mobilePaymentsSdkComponentImpl.provideDateTimeFormatProvider));
            this.realEmoneyWorkflowProvider = emoneyWorkflowProvider;
            Provider<PushPaymentServiceRequestFactory> qrRequestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> qrTypePropertiesFactoryProvider = this.pushPaymentTypePropertiesFactoryProvider;
            Provider<com.squareup.time.RealCurrentTime> qrCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            qrRequestFactoryProvider.getClass();
            qrTypePropertiesFactoryProvider.getClass();
            qrCurrentTimeProvider.getClass();
            // The same provider objects are captured again here, so the QR code worker and the
            // push-payment helper see the same request and properties factories.
            DependencyProviders dependencyProviders = new DependencyProviders(qrRequestFactoryProvider, qrTypePropertiesFactoryProvider, qrCurrentTimeProvider);
            this.fetchQrCodeWorkerProvider = dependencyProviders;
            ReaderConfigHolder readerConfigHolder = new ReaderConfigHolder(dependencyProviders);
            // InstanceFactory always returns this one ReaderConfigHolder. It is built once, when
            // the component initializes.
            this.factoryProvider6 = InstanceFactory.create(readerConfigHolder);
            // Memoized so that the buyer-finding worker and any other consumer share a single
            // status requester.
            this.fetchPushPaymentStatusRequesterProvider = DoubleCheck.provider(SingletonFactory.fetchPushPaymentStatusRequesterFactory);
            Provider<PushPaymentServiceRequestFactory> buyerRequestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.time.RealCurrentTime> buyerCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            Provider<RelayHolder3> statusRequesterProvider = this.fetchPushPaymentStatusRequesterProvider;
            buyerRequestFactoryProvider.getClass();
            buyerCurrentTimeProvider.getClass();
            statusRequesterProvider.getClass();
            // Reads fetchPushPaymentStatusRequesterProvider, so this must follow the assignment
            // just above.
            ThreeProviders threeProviders = new ThreeProviders(buyerRequestFactoryProvider, buyerCurrentTimeProvider, statusRequesterProvider);
            this.findBuyerWorkerProvider = threeProviders;
            this.factoryProvider7 = InstanceFactory.create(new BuyerFinder(threeProviders));
            Provider<com.squareup.time.RealCurrentTime> expirationCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            expirationCurrentTimeProvider.getClass();
            ProviderHolder providerHolder = new ProviderHolder(expirationCurrentTimeProvider);
            this.manageExpirationWorkerProvider = providerHolder;
            // Also kept in the local expirationDepsProvider, which the QR workflow factory
            // receives directly.
            Provider<ExpirationDeps> expirationDepsProvider = InstanceFactory.create(new ExpirationDeps(providerHolder));
            this.factoryProvider8 = expirationDepsProvider;
            Provider<ReaderConfigHolder> readerConfigHolderProvider = this.factoryProvider6;
            Provider<BuyerFinder> buyerFinderProvider = this.factoryProvider7;
            Provider<com.squareup.time.RealCurrentTime> workflowCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            readerConfigHolderProvider.getClass();
            buyerFinderProvider.getClass();
            workflowCurrentTimeProvider.getClass();
            // Depends on factoryProvider6, factoryProvider7 and factoryProvider8, so it must come
            // after all three are set. It is not wrapped in DoubleCheck here, so any reuse across
            // get() calls is left to ServiceFactory.
            this.realQrCodeWorkflowProvider = new ServiceFactory(readerConfigHolderProvider, buyerFinderProvider, expirationDepsProvider, workflowCurrentTimeProvider, (byte) 7);
            // Unscoped key provider built from the parent's authentication holder. The key manager
            // below holds the only memoized consumer created here.
            this.mobilePaymentsSdkStoreAndForwardKeyProvider = MobilePaymentsSdkStoreAndForwardKeyProvider_Factory.create(this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider);
            Provider<AnalyticsLogger2> eventStreamAnalyticsProvider = this.mobilePaymentsSdkComponentImpl.eventStreamAnalyticsProvider;
            eventStreamAnalyticsProvider.getClass();
            // The local factory is passed to the key manager as well as being stored in
            // storeAndForwardAnalyticsProvider.
            StoreAndForwardAnalyticsFactory storeAndForwardAnalyticsFactory = new StoreAndForwardAnalyticsFactory(eventStreamAnalyticsProvider, (byte) 20);
            this.storeAndForwardAnalyticsProvider = storeAndForwardAnalyticsFactory;
            Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> storeAndForwardKeyProvider = this.mobilePaymentsSdkStoreAndForwardKeyProvider;
            Provider<MainThread> mainThreadProvider = this.mobilePaymentsSdkComponentImpl.androidMainThreadProvider;
            // A fresh factory is created here rather than read from a field, so it cannot be null.
            // Its getClass() check below always passes.
            OfflineModeUnsupported_Factory offlineModeUnsupportedFactory = OfflineModeUnsupported_Factory.create();
            Provider<MetronLogger> metronLoggerProvider = this.mobilePaymentsSdkComponentImpl.provideMetronLoggerProvider;
            storeAndForwardKeyProvider.getClass();
            mainThreadProvider.getClass();
            offlineModeUnsupportedFactory.getClass();
            metronLoggerProvider.getClass();
            // Memoized, so one key manager exists per logged-in component. It needs the key
            // provider and analytics factory set in the steps above.
            this.realQueueBertPublicKeyManagerProvider = DoubleCheck.provider(new ProviderFactory3(storeAndForwardKeyProvider, storeAndForwardAnalyticsFactory, mainThreadProvider, offlineModeUnsupportedFactory, metronLoggerProvider));
        }
    }
}
