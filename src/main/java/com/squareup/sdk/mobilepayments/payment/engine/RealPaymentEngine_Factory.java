/*
 * Dagger factory for RealPaymentEngine, whose constructor takes twenty dependencies. create()
 * stores twenty providers. get() resolves each one, in the same order as the RealPaymentEngine
 * constructor parameters, and forwards the results through newInstance(). No value is cached
 * between calls, so a second get() asks every provider again and builds a second engine. Among the
 * inputs are a PaymentEngineActionFactory and an ApplicationStateObserver, which other factories
 * in this package build, so when get() runs those two are obtained before the engine is
 * constructed.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.squareup.settings.server.Features;
import io.reactivex.Scheduler;

import unnamed.CardConverter;
import unnamed.CardreaderPayments;
import unnamed.Cardreaders;
import unnamed.Clock2;
import unnamed.HieroglyphRequirementChecker;
import unnamed.MetronLogger;
import unnamed.PaymentService;
import unnamed.PinEncryptor;
import unnamed.RequestQueue;
import unnamed.TrackingEventListener;

public final class RealPaymentEngine_Factory implements Factory<RealPaymentEngine> {
  /**
   * One provider field per RealPaymentEngine constructor argument, each left unresolved until
   * get(), so lookups happen per engine built rather than once per factory.
   */
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  /**
   * When wired straight to ApplicationStateObserver_Factory, each get() there constructs a new
   * observer, so every engine built here receives its own.
   */
  private final Provider<ApplicationStateObserver> backgroundObserverProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Yields a PaymentEngineActionFactory, which PaymentEngineActionFactory_Factory can build from
   * its own seven providers; this factory never constructs one itself.
   */
  private final Provider<PaymentEngineActionFactory> actionFactoryProvider;

  private final Provider<EmoneyWorkflow> emoneyWorkflowProvider;

  private final Provider<TrackingEventListener> hieroglyphKeyWorkflowProvider;

  private final Provider<HieroglyphRequirementChecker> hieroglyphRequirementCheckerProvider;

  /**
   * An RxJava Scheduler passed to the engine untouched; this factory schedules no work on it.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  /**
   * Together with the cardreader payments, analytics, key encryptor and logger providers, this
   * matches the type of one of PaymentEngineActionFactory's inputs. Whether the engine and its
   * action factory receive the same objects depends on the providers handed to each create().
   */
  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<QrCodeWorkflow> qrCodeWorkflowProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<RequestQueue> ecrFeatureNativeInterfaceProvider;

  private final Provider<PinEncryptor> hieroglyphKeyEncryptorProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

  /**
   * Same Clock2 type that RealBuyerLanguageProvider_Factory needs. The two factories hold separate
   * provider references and share one object only if those providers return the same one.
   */
  private final Provider<Clock2> featureFlagsClientProvider;

  private final Provider<MetronLogger> metronLoggerProvider;

  /**
   * Private, reached only through create(). It only assigns fields, so a null provider goes
   * unnoticed here and surfaces as a NullPointerException when get() calls it.
   */
  private RealPaymentEngine_Factory(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<TrackingEventListener> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<RequestQueue> ecrFeatureNativeInterfaceProvider,
      Provider<PinEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<Clock2> featureFlagsClientProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    // Each assignment pairs a parameter with the field of the same name. Crossing two fields of
    // the same provider type would compile but feed the wrong dependency to get().
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.backgroundObserverProvider = backgroundObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.emoneyWorkflowProvider = emoneyWorkflowProvider;
    this.hieroglyphKeyWorkflowProvider = hieroglyphKeyWorkflowProvider;
    this.hieroglyphRequirementCheckerProvider = hieroglyphRequirementCheckerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.qrCodeWorkflowProvider = qrCodeWorkflowProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.ecrFeatureNativeInterfaceProvider = ecrFeatureNativeInterfaceProvider;
    this.hieroglyphKeyEncryptorProvider = hieroglyphKeyEncryptorProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.cameraAvailabilityProvider = cameraAvailabilityProvider;
    this.featureFlagsClientProvider = featureFlagsClientProvider;
    this.metronLoggerProvider = metronLoggerProvider;
  }

  /**
   * Java evaluates the twenty provider calls left to right before the constructor runs. An
   * exception from any provider aborts the call, the providers after it are never asked, and no
   * engine is created.
   */
  @Override
  public RealPaymentEngine get() {
    return newInstance(
        cardreaderPaymentsProvider.get(),
        backgroundObserverProvider.get(),
        analyticsProvider.get(),
        featuresProvider.get(),
        actionFactoryProvider.get(),
        emoneyWorkflowProvider.get(),
        hieroglyphKeyWorkflowProvider.get(),
        hieroglyphRequirementCheckerProvider.get(),
        mainSchedulerProvider.get(),
        cardreadersProvider.get(),
        requestFactoryProvider.get(),
        qrCodeWorkflowProvider.get(),
        cardConverterProvider.get(),
        ecrFeatureNativeInterfaceProvider.get(),
        hieroglyphKeyEncryptorProvider.get(),
        base64EncoderProvider.get(),
        paymentServiceProvider.get(),
        cameraAvailabilityProvider.get(),
        featureFlagsClientProvider.get(),
        metronLoggerProvider.get());
  }

  /**
   * Returns a new factory on every call. There is no shared holder instance as in
   * ApplicationStateObserver_Factory, because each factory carries its own twenty providers.
   */
  public static RealPaymentEngine_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<ApplicationStateObserver> backgroundObserverProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentEngineActionFactory> actionFactoryProvider,
      Provider<EmoneyWorkflow> emoneyWorkflowProvider,
      Provider<TrackingEventListener> hieroglyphKeyWorkflowProvider,
      Provider<HieroglyphRequirementChecker> hieroglyphRequirementCheckerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<RequestQueue> ecrFeatureNativeInterfaceProvider,
      Provider<PinEncryptor> hieroglyphKeyEncryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CameraAvailabilityProvider> cameraAvailabilityProvider,
      Provider<Clock2> featureFlagsClientProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    // The argument order must match the private constructor's parameter order. A mismatch between
    // two providers of unrelated types fails to compile rather than misrouting a dependency.
    return new RealPaymentEngine_Factory(
        cardreaderPaymentsProvider,
        backgroundObserverProvider,
        analyticsProvider,
        featuresProvider,
        actionFactoryProvider,
        emoneyWorkflowProvider,
        hieroglyphKeyWorkflowProvider,
        hieroglyphRequirementCheckerProvider,
        mainSchedulerProvider,
        cardreadersProvider,
        requestFactoryProvider,
        qrCodeWorkflowProvider,
        cardConverterProvider,
        ecrFeatureNativeInterfaceProvider,
        hieroglyphKeyEncryptorProvider,
        base64EncoderProvider,
        paymentServiceProvider,
        cameraAvailabilityProvider,
        featureFlagsClientProvider,
        metronLoggerProvider);
  }

  /**
   * Builds an engine directly from resolved values, without providers. All twenty parameter types
   * differ, so swapping two arguments of unrelated types fails to compile instead of passing, for
   * example, the cardreaders where the card converter belongs.
   */
  public static RealPaymentEngine newInstance(
      CardreaderPayments cardreaderPayments,
      ApplicationStateObserver backgroundObserver,
      MobilePaymentsSdkAnalytics analytics,
      Features features,
      PaymentEngineActionFactory actionFactory,
      EmoneyWorkflow emoneyWorkflow,
      TrackingEventListener hieroglyphKeyWorkflow,
      HieroglyphRequirementChecker hieroglyphRequirementChecker,
      Scheduler mainScheduler,
      Cardreaders cardreaders,
      CreatePaymentRequestFactory requestFactory,
      QrCodeWorkflow qrCodeWorkflow,
      CardConverter cardConverter,
      RequestQueue ecrFeatureNativeInterface,
      PinEncryptor hieroglyphKeyEncryptor,
      Base64Encoder base64Encoder,
      PaymentService paymentService,
      CameraAvailabilityProvider cameraAvailability,
      Clock2 featureFlagsClient,
      MetronLogger metronLogger) {
    // Arguments are passed straight through in constructor order; this factory does no checking of
    // its own, so any null handling is up to RealPaymentEngine.
    return new RealPaymentEngine(
        cardreaderPayments,
        backgroundObserver,
        analytics,
        features,
        actionFactory,
        emoneyWorkflow,
        hieroglyphKeyWorkflow,
        hieroglyphRequirementChecker,
        mainScheduler,
        cardreaders,
        requestFactory,
        qrCodeWorkflow,
        cardConverter,
        ecrFeatureNativeInterface,
        hieroglyphKeyEncryptor,
        base64Encoder,
        paymentService,
        cameraAvailability,
        featureFlagsClient,
        metronLogger);
  }
}
