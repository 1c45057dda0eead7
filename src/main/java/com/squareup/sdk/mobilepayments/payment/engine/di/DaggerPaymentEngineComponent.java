/*
 * Builds the payment engine's object graph from thirteen dependencies supplied from outside and
 * hands out its child payment workflows. factory() returns a Factory whose create checks every
 * argument for null and then constructs PaymentEngineComponentImpl. That constructor stores the
 * values the workflows need and then calls initialize to chain the providers used for async
 * transactions. The QR-scan, manual-entry, EMV, cash and PIN-only workflows are built with new
 * from the stored fields, while the async-transaction workflow gets its poll-worker factory
 * through the provider chain. No workflow is cached, so each getChildWorkflows call yields six new
 * workflows.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionConfiguration;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionConfiguration_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker_Factory_Impl;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.CardConverter;
import unnamed.CardreaderPayments;
import unnamed.Cardreaders;
import unnamed.Clock2;
import com.squareup.settings.server.Features;
import unnamed.MetronLogger;
import unnamed.PinEncryptor;
import unnamed.RequestQueue;
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;

public final class DaggerPaymentEngineComponent {
  private DaggerPaymentEngineComponent() {}

  /**
   * Each call returns a new Factory, which has no fields of its own.
   */
  public static PaymentEngineComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PaymentEngineComponent.Factory {
    private Factory() {}

    @Override
    public PaymentEngineComponent create(
        PaymentServiceClient paymentServiceClient,
        QrCodeWorkflow qrCodeWorkflow,
        CardreaderPayments cardreaderPayments,
        CreatePaymentRequestFactory createPaymentRequestFactory,
        MobilePaymentsSdkAnalytics mobilePaymentsSdkAnalytics,
        CardConverter CardConverter,
        RequestQueue requestQueue,
        PinEncryptor pinEncryptor,
        Base64Encoder base64Encoder,
        Cardreaders cardreaders,
        Features features,
        Clock2 clock,
        MetronLogger metronLogger) {
      // A null argument makes Preconditions.checkNotNull throw a NullPointerException before any
      // object is built, so a missing dependency fails here rather than later inside a workflow.
      Preconditions.checkNotNull(paymentServiceClient);
      Preconditions.checkNotNull(qrCodeWorkflow);
      Preconditions.checkNotNull(cardreaderPayments);
      Preconditions.checkNotNull(createPaymentRequestFactory);
      Preconditions.checkNotNull(mobilePaymentsSdkAnalytics);
      Preconditions.checkNotNull(CardConverter);
      Preconditions.checkNotNull(requestQueue);
      Preconditions.checkNotNull(pinEncryptor);
      Preconditions.checkNotNull(base64Encoder);
      Preconditions.checkNotNull(cardreaders);
      Preconditions.checkNotNull(features);
      Preconditions.checkNotNull(clock);
      Preconditions.checkNotNull(metronLogger);
      return new PaymentEngineComponentImpl(
          paymentServiceClient,
          qrCodeWorkflow,
          cardreaderPayments,
          createPaymentRequestFactory,
          mobilePaymentsSdkAnalytics,
          CardConverter,
          requestQueue,
          pinEncryptor,
          base64Encoder,
          cardreaders,
          features,
          clock,
          metronLogger);
    }
  }

  /**
   * Holds the supplied dependencies and the async-transaction provider chain for the life of one
   * component. Every workflow accessor reads these fields, so they must be set before any accessor
   * runs, and the constructor does this.
   */
  public static final class PaymentEngineComponentImpl implements PaymentEngineComponent {
    private final PaymentEngineComponentImpl paymentEngineComponentImpl = this;

    /**
     * These five package-private providers are set only in initialize and form a chain. The client
     * and Clock2 providers wrap constructor arguments, the configuration provider reads the Clock2
     * provider, the poll-worker factory reads both the client and configuration providers, and
     * factoryProvider wraps that factory in the worker's Factory interface.
     */
    Provider<PaymentServiceClient> paymentServiceClientProvider;

    /**
     * Wraps the Clock2 passed in as clock and is the only input to
     * asyncTransactionConfigurationProvider.
     */
    Provider<Clock2> featureFlagsClientProvider;

    Provider<AsyncTransactionConfiguration> asyncTransactionConfigurationProvider;

    AsyncTransactionPollWorker_Factory asyncTransactionPollWorkerProvider;

    Provider<AsyncTransactionPollWorker.Factory> factoryProvider;

    /**
     * The final fields below keep the constructor arguments that the accessors pass straight into
     * workflow and action constructors.
     */
    private final PaymentServiceClient paymentServiceClient;

    private final QrCodeWorkflow qrCodeWorkflow;

    private final MobilePaymentsSdkAnalytics analytics;

    private final CardConverter cardConverter;

    private final CardreaderPayments cardreaderPayments;

    private final Cardreaders cardreaders;

    private final CreatePaymentRequestFactory requestFactory;

    private final Base64Encoder base64Encoder;

    private final Features features;

    private final MetronLogger metronLogger;

    public PaymentEngineComponentImpl(
        PaymentServiceClient paymentServiceClientParam,
        QrCodeWorkflow qrCodeWorkflowParam,
        CardreaderPayments cardreaderPaymentsParam,
        CreatePaymentRequestFactory createPaymentRequestFactoryParam,
        MobilePaymentsSdkAnalytics mobilePaymentsSdkAnalyticsParam,
        CardConverter CardConverterParam,
        RequestQueue requestQueueParam,
        PinEncryptor pinEncryptorParam,
        Base64Encoder base64EncoderParam,
        Cardreaders cardreadersParam,
        Features featuresParam,
        Clock2 clockParam,
        MetronLogger metronLoggerParam) {
      this.paymentServiceClient = paymentServiceClientParam;
      this.qrCodeWorkflow = qrCodeWorkflowParam;
      this.analytics = mobilePaymentsSdkAnalyticsParam;
      this.cardConverter = CardConverterParam;
      this.cardreaderPayments = cardreaderPaymentsParam;
      this.cardreaders = cardreadersParam;
      this.requestFactory = createPaymentRequestFactoryParam;
      this.base64Encoder = base64EncoderParam;
      this.features = featuresParam;
      this.metronLogger = metronLoggerParam;
      // initialize runs after the final fields are assigned and before the constructor returns, so
      // factoryProvider is ready before asyncTransactionWorkflow() can be called.
      initialize(
          paymentServiceClientParam,
          qrCodeWorkflowParam,
          cardreaderPaymentsParam,
          createPaymentRequestFactoryParam,
          mobilePaymentsSdkAnalyticsParam,
          CardConverterParam,
          requestQueueParam,
          pinEncryptorParam,
          base64EncoderParam,
          cardreadersParam,
          featuresParam,
          clockParam,
          metronLoggerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PaymentServiceClient paymentServiceClientParam,
        final QrCodeWorkflow qrCodeWorkflowParam,
        final CardreaderPayments cardreaderPaymentsParam,
        final CreatePaymentRequestFactory createPaymentRequestFactoryParam,
        final MobilePaymentsSdkAnalytics mobilePaymentsSdkAnalyticsParam,
        final CardConverter CardConverterParam,
        final RequestQueue requestQueueParam,
        final PinEncryptor pinEncryptorParam,
        final Base64Encoder base64EncoderParam,
        final Cardreaders cardreadersParam,
        final Features featuresParam,
        final Clock2 clockParam,
        final MetronLogger metronLoggerParam) {
      // InstanceFactory returns the same wrapped object on every get(), so every poll worker gets
      // this one PaymentServiceClient.
      this.paymentServiceClientProvider = InstanceFactory.create(paymentServiceClientParam);
      this.featureFlagsClientProvider = InstanceFactory.create(clockParam);
      // Order matters: each line builds on providers set by earlier lines, and moving one up would
      // pass a field that is still null. AsyncTransactionConfiguration_Factory caches nothing, so
      // each poll worker gets its own configuration built from the same Clock2.
      this.asyncTransactionConfigurationProvider = AsyncTransactionConfiguration_Factory.create(featureFlagsClientProvider);
      this.asyncTransactionPollWorkerProvider = AsyncTransactionPollWorker_Factory.create(paymentServiceClientProvider, asyncTransactionConfigurationProvider);
      // createFactoryProvider wraps one AsyncTransactionPollWorker_Factory_Impl, so
      // factoryProvider.get() returns that same adapter every time.
      this.factoryProvider = AsyncTransactionPollWorker_Factory_Impl.createFactoryProvider(asyncTransactionPollWorkerProvider);
    }

    /**
     * Each call builds a fresh EmvWorkflow and, through emvActionFactory(), a fresh
     * EmvActionFactory for it.
     */
    public EmvWorkflow emvWorkflow() {
      return new EmvWorkflow(cardreaderPayments, cardreaders, emvActionFactory(), analytics, paymentServiceClient, features);
    }

    /**
     * Only this accessor uses the provider chain. The poll-worker factory it receives is the
     * shared adapter set up in initialize, while the workflow itself is new on each call.
     */
    public AsyncTransactionWorkflow asyncTransactionWorkflow() {
      return new AsyncTransactionWorkflow(paymentServiceClient, factoryProvider.get());
    }

    /**
     * ManualEntryWorkflow needs only the CardConverter, and PinOnlyWorkflow below needs only
     * CardreaderPayments.
     */
    public ManualEntryWorkflow manualEntryWorkflow() {
      return new ManualEntryWorkflow(cardConverter);
    }

    public QrScanWorkflow qrScanWorkflow() {
      return new QrScanWorkflow(paymentServiceClient, qrCodeWorkflow, analytics);
    }

    /**
     * Passes the same four dependencies, in the same order, that CashWorkflow_Factory.newInstance
     * takes, but reads them from fields instead of providers.
     */
    public CashWorkflow cashWorkflow() {
      return new CashWorkflow(analytics, cardreaderPayments, paymentServiceClient, requestFactory);
    }

    public PinOnlyWorkflow pinOnlyWorkflow() {
      return new PinOnlyWorkflow(cardreaderPayments);
    }

    /**
     * Argument order must match the PaymentEngineChildWorkflows constructor: QR scan, manual
     * entry, EMV, async transaction, PIN-only, cash. Two calls yield two sets of distinct
     * workflows that share only the stored dependencies and the poll-worker adapter.
     */
    @Override
    public PaymentEngineChildWorkflows getChildWorkflows() {
      return new PaymentEngineChildWorkflows(qrScanWorkflow(), manualEntryWorkflow(), emvWorkflow(), asyncTransactionWorkflow(), pinOnlyWorkflow(), cashWorkflow());
    }

    /**
     * Takes seven dependencies. base64Encoder and metronLogger are read only here, not by any
     * workflow accessor.
     */
    public EmvActionFactory emvActionFactory() {
      return new EmvActionFactory(analytics, requestFactory, base64Encoder, cardreaderPayments, cardreaders, features, metronLogger);
    }
  }
}
