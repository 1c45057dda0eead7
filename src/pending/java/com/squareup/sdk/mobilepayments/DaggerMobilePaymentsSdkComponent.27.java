package com.squareup.sdk.mobilepayments;

import com.squareup.cdx.payment.RealCardreaderPayments;
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider_Factory;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController_Factory;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow_Factory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import unnamed.KeyManagerSwitchingFactory;
import unnamed.GiftCardEligibility;
import unnamed.ProvidesFactory;
import unnamed.SwitchingFactory;
import unnamed.ProviderFactory2;
import unnamed.QueueBertCardConverter;
import unnamed.SwitchingProvider2;
import unnamed.SingletonProviderFactory;
import unnamed.ProviderFactory4;
import unnamed.RealQueueBertPublicKeyManager;
import unnamed.RealQueuebertPaymentEncrypter;

public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Holds the providers for the logged-in scope: payment, offline storage and refund workflows.
   * Fields without the private modifier are assigned across initialization methods rather than in
   * a constructor.
   */
  public static final class MobilePaymentsSdkLoggedInComponentImpl
      implements MobilePaymentsSdkLoggedInComponent {
    Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;

    Provider<CreateRefundCallWorkflow> createRefundCallWorkflowProvider;

    Provider<EbtRefundActionFactory> ebtRefundActionFactoryProvider;

    Provider<EmvRefundActionFactory> emvRefundActionFactoryProvider;

    Provider<GiftCardEligibility> giftCardsProvider;

    Provider<OfflineUiHelper> offlineUiHelperProvider;

    Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;

    Provider<String> provideLocationIdProvider;

    Provider<String> provideMerchantTokenProvider;

    Provider<QueueBertCardConverter> queueBertCardConverterProvider;

    Provider<RealCardreaderPayments> realCardreaderPaymentsProvider;

    Provider<RealEbtRefundWorkflow> realEbtRefundWorkflowProvider;

    Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;

    Provider<RealEmvRefundWorkflow> realEmvRefundWorkflowProvider;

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

    Provider<RealQrCodeWorkflow> realQrCodeWorkflowProvider;

    Provider<RealQueueBertPublicKeyManager> realQueueBertPublicKeyManagerProvider;

    Provider<RealQueuebertPaymentEncrypter> realQueuebertPaymentEncrypterProvider;

    Provider<RealRefundEngine> realRefundEngineProvider;

    Provider<RealRefundUiWorkflow> realRefundUiWorkflowProvider;

    Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;

    Provider<RealStorePaymentOfflineWorkflow> realStorePaymentOfflineWorkflowProvider;

    Provider<RefundActivityController> refundActivityControllerProvider;

    Provider<RefundEngineActionFactory> refundEngineActionFactoryProvider;

    /**
     * Parent component. Shared providers such as analytics, card readers, feature flags and
     * offline storage are read from it, while this class holds the logged-in bindings.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * Fields are wired in dependency order. Each create() call receives the current value of a
     * provider field, not the field itself, so a provider must be assigned above any line that
     * passes it on, and reordering these statements can hand a null provider to a factory.
     * Providers read here but assigned elsewhere, such as realQueueBertPublicKeyManagerProvider,
     * realCardreaderPaymentsProvider, paymentEngineActionFactoryProvider, giftCardsProvider and
     * provideMerchantTokenProvider, must already be set when this method runs.
     */
    private void initialize3() {
      // Must come before realPaymentEngineProvider, which takes this provider as an argument. The
      // byte argument is passed to SwitchingFactory as it stands.
      this.queueBertCardConverterProvider =
          new SwitchingFactory(this.realQueueBertPublicKeyManagerProvider, (byte) 13);
      // DoubleCheck makes the engine a single instance per logged-in component, so the payment UI
      // workflow below shares it with every other reader of this field.
      this.realPaymentEngineProvider = DoubleCheck.provider(
          RealPaymentEngine_Factory.create(this.realCardreaderPaymentsProvider,
              this.mobilePaymentsSdkComponentImpl.applicationStateObserverProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              this.mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider,
              this.paymentEngineActionFactoryProvider, this.realEmoneyWorkflowProvider,
              this.mobilePaymentsSdkComponentImpl.realHieroglyphKeyWorkflowProvider,
              this.mobilePaymentsSdkComponentImpl.realHieroglyphKeyProviderRequirementCheckerProvider,
              ProvidesFactory.INSTANCE,
              this.mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
              this.createPaymentRequestFactoryProvider, this.realQrCodeWorkflowProvider,
              this.queueBertCardConverterProvider,
              SingletonProviderFactory.INSTANCE,
              this.mobilePaymentsSdkComponentImpl.hieroglyphKeyEncryptorProvider,
              RealBase64Encoder_Factory.create(),
              this.mobilePaymentsSdkComponentImpl.simplePaymentServiceProvider,
              this.mobilePaymentsSdkComponentImpl.cameraAvailabilityProvider,
              this.mobilePaymentsSdkComponentImpl.realFeatureFlagsClientProvider,
              this.mobilePaymentsSdkComponentImpl.provideMetronLoggerProvider));
      this.realPaymentUiWorkflowProvider = DoubleCheck.provider(RealPaymentUiWorkflow_Factory
          .create(this.realPaymentEngineProvider,
              this.mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider, this.giftCardsProvider,
              this.mobilePaymentsSdkComponentImpl.provideMerchantCountryProvider,
              this.mobilePaymentsSdkComponentImpl.realBuyerLanguageProvider,
              this.mobilePaymentsSdkComponentImpl.provideBuyerLocalOverrideProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              this.mobilePaymentsSdkComponentImpl.realMobilePaymentsSdkStatefulConsentStatusProvider,
              this.mobilePaymentsSdkComponentImpl.realConsentRequestModalProvider));
      // Not wrapped in DoubleCheck, so no instance caching is added here. Both the offline store
      // workflow and the orchestrator receive this same unscoped provider.
      this.offlineUiHelperProvider = OfflineUiHelper_Factory
          .create(this.mobilePaymentsSdkComponentImpl.provideLocaleProvider,
              this.mobilePaymentsSdkComponentImpl.moneyFormatterProvider);
      this.realPaymentPayloadToRequestConverterProvider =
          RealPaymentPayloadToRequestConverter_Factory.create(
              this.mobilePaymentsSdkComponentImpl.oAuthTokenProvider,
              this.mobilePaymentsSdkComponentImpl.provideStoreAndForwardUserCredentialProvider,
              this.mobilePaymentsSdkComponentImpl.realSquareHeadersProvider);
      // Cached, so every get() from the payload encrypter returns the same auth code manager for
      // this component.
      this.realMerchantAuthCodeManagerProvider = DoubleCheck.provider(
          RealMerchantAuthCodeManager_Factory
              .create(this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
                  this.mobilePaymentsSdkComponentImpl.provideMerchantKeyProvider));
      // Assigned ahead of realPayloadEncrypterProvider, its only consumer in this method. It is
      // built from the same realQueueBertPublicKeyManagerProvider as
      // queueBertCardConverterProvider above.
      this.realQueuebertPaymentEncrypterProvider =
          new KeyManagerSwitchingFactory(this.realQueueBertPublicKeyManagerProvider, (byte) 15);
      // Unscoped. Its converter, auth code manager and queuebert encrypter inputs are all assigned
      // above.
      this.realPayloadEncrypterProvider =
          RealPayloadEncrypter_Factory.create(
              this.realPaymentPayloadToRequestConverterProvider,
              this.realMerchantAuthCodeManagerProvider,
              this.realQueuebertPaymentEncrypterProvider,
              this.mobilePaymentsSdkComponentImpl.provideManualEntryEncryptionKeyProvider);
      // Takes only singleton INSTANCE providers, so it has no ordering constraint against the
      // other fields in this method.
      this.realOfflinePaymentCreatorProvider = DoubleCheck.provider(
          RealOfflinePaymentCreator_Factory.create(
              ProviderFactory4.INSTANCE,
              SwitchingProvider2.INSTANCE));
      // DoubleCheck caches the first location id resolved from provideMaybeLocationIdProvider, so
      // every later get() on this component returns that same value.
      this.provideLocationIdProvider = DoubleCheck.provider(
          MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory
              .create(this.mobilePaymentsSdkComponentImpl.provideMaybeLocationIdProvider));
      // Needs the offline UI helper, payload encrypter, offline payment creator and location id,
      // all of which are assigned above.
      this.realStorePaymentOfflineWorkflowProvider = DoubleCheck.provider(
          RealStorePaymentOfflineWorkflow_Factory.create(
              this.mobilePaymentsSdkComponentImpl.provideOfflineStorageProvider,
              this.offlineUiHelperProvider,
              this.realPayloadEncrypterProvider,
              this.realOfflinePaymentCreatorProvider,
              this.provideLocationIdProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              this.provideMerchantTokenProvider));
      // Must come before realProcessingDeciderProvider, which takes it. One cached checker is
      // shared with the decider.
      this.realOfflinePaymentEligibilityCheckerProvider = DoubleCheck
          .provider(RealOfflinePaymentEligibilityChecker_Factory.create(
              this.mobilePaymentsSdkComponentImpl.provideOfflineStorageProvider,
              this.mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      this.realProcessingDeciderProvider = DoubleCheck.provider(RealProcessingDecider_Factory
          .create(this.mobilePaymentsSdkComponentImpl.provideNetworkAndSystemHealthMonitorProvider,
              this.realOfflinePaymentEligibilityCheckerProvider,
              this.mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Depends on the payment UI workflow, the offline store workflow and the processing decider,
      // so it can only be built after all three.
      this.realPaymentOrchestratorWorkflowProvider = DoubleCheck.provider(
          RealPaymentOrchestratorWorkflow_Factory.create(realPaymentUiWorkflowProvider,
              realStorePaymentOfflineWorkflowProvider,
              mobilePaymentsSdkComponentImpl.provideNetworkAndSystemHealthMonitorProvider,
              offlineUiHelperProvider,
              mobilePaymentsSdkComponentImpl.validatedLocationCacheProvider,
              mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
              realProcessingDeciderProvider,
              mobilePaymentsSdkComponentImpl.realMpsdkPaymentUserJourneyProvider));
      // End of the payment chain. Gets from this runner reach the orchestrator and, through it,
      // the UI workflow and engine wired above.
      this.realPaymentWorkflowRunnerProvider = DoubleCheck.provider(RealPaymentWorkflowRunner_Factory
          .create(realPaymentOrchestratorWorkflowProvider,
              mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider,
              mobilePaymentsSdkComponentImpl.provideMainContextProvider,
              mobilePaymentsSdkComponentImpl.workflowRuntimeDependenciesProvider));
      // Unscoped, so no instance caching is added here. Must come before realRefundEngineProvider.
      this.createRefundCallWorkflowProvider = CreateRefundCallWorkflow_Factory
          .create(mobilePaymentsSdkComponentImpl.simpleRefundServiceProvider);
      // Each RealBase64Encoder_Factory.create() call in this method yields its own provider, and
      // none of them is wrapped in DoubleCheck.
      this.ebtRefundActionFactoryProvider = EbtRefundActionFactory_Factory
          .create(RealBase64Encoder_Factory.create(), realCardreaderPaymentsProvider);
      this.realEbtRefundWorkflowProvider = DoubleCheck
          .provider(RealEbtRefundWorkflow_Factory.create(ebtRefundActionFactoryProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Shares realCardreaderPaymentsProvider with the EBT action factory and the payment engine.
      this.emvRefundActionFactoryProvider = EmvRefundActionFactory_Factory.create(
          RealBase64Encoder_Factory.create(),
          mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
          realCardreaderPaymentsProvider,
          mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider);
      this.realEmvRefundWorkflowProvider = DoubleCheck.provider(
          RealEmvRefundWorkflow_Factory.create(
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              realCardreaderPaymentsProvider, emvRefundActionFactoryProvider));
      this.refundEngineActionFactoryProvider = RefundEngineActionFactory_Factory.create(
          mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
          RealBase64Encoder_Factory.create());
      // Needs the refund call workflow and both the EBT and EMV refund workflows, so it follows
      // them. The multi-refund service factory is created inline and not cached here.
      this.realRefundEngineProvider = DoubleCheck.provider(
          RealRefundEngine_Factory.create(
              createRefundCallWorkflowProvider,
              MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory
                  .create(),
              realEbtRefundWorkflowProvider,
              realEmvRefundWorkflowProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              refundEngineActionFactoryProvider,
              mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider));

      // Depends on realRefundEngineProvider, so it must stay below it.
      this.realRefundUiWorkflowProvider = DoubleCheck.provider(
          RealRefundUiWorkflow_Factory.create(
              realRefundEngineProvider,
              mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              ProviderFactory2.INSTANCE
          )
      );

      // Assigned before realRefundWorkflowRunnerProvider, which takes it. DoubleCheck keeps one
      // controller per component.
      this.refundActivityControllerProvider =
          DoubleCheck.provider(RefundActivityController_Factory.create());

      // End of the refund chain. It is built last because it needs the refund UI workflow and the
      // controller.
      this.realRefundWorkflowRunnerProvider = DoubleCheck.provider(
          RealRefundWorkflowRunner_Factory.create(realRefundUiWorkflowProvider,
              mobilePaymentsSdkComponentImpl.provideMainContextProvider,
              refundActivityControllerProvider,
              mobilePaymentsSdkComponentImpl.workflowRuntimeDependenciesProvider));
    }
  }
}
