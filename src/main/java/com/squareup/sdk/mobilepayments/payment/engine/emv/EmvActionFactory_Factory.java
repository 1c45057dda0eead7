/*
 * Builds EmvActionFactory objects for Dagger from seven injected providers. The graph calls create
 * once with the providers, which are kept in final fields. Each later get() pulls one value from
 * every provider and hands the seven values to newInstance, which calls the EmvActionFactory
 * constructor. Nothing is cached here, so any sharing of an EmvActionFactory comes from how its
 * binding is scoped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardreaderPayments;
import com.squareup.settings.server.Features;
import unnamed.Cardreaders;
import unnamed.MetronLogger;

public final class EmvActionFactory_Factory implements Factory<EmvActionFactory> {
  /**
   * The seven provider fields follow the order of the EmvActionFactory constructor parameters, and
   * get() reads them in that order. Adding or moving one means changing the constructor, create,
   * get and newInstance together.
   */
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MetronLogger> metronLoggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private EmvActionFactory_Factory(Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Features> featuresProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.featuresProvider = featuresProvider;
    this.metronLoggerProvider = metronLoggerProvider;
  }

  @Override
  public EmvActionFactory get() {
    // Each call resolves all seven providers anew, in field order. If a provider returns a new
    // object per call, the EmvActionFactory built here gets a new dependency as well.
    return newInstance(
        analyticsProvider.get(),
        requestFactoryProvider.get(),
        base64EncoderProvider.get(),
        cardreaderPaymentsProvider.get(),
        cardreadersProvider.get(),
        featuresProvider.get(),
        metronLoggerProvider.get());
  }

  public static EmvActionFactory_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<Features> featuresProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    return new EmvActionFactory_Factory(
        analyticsProvider,
        requestFactoryProvider,
        base64EncoderProvider,
        cardreaderPaymentsProvider,
        cardreadersProvider,
        featuresProvider,
        metronLoggerProvider);
  }

  /**
   * Static entry for callers that already hold the seven values. It passes its arguments straight
   * to the constructor without checking them.
   */
  public static EmvActionFactory newInstance(MobilePaymentsSdkAnalytics analytics,
      CreatePaymentRequestFactory requestFactory, Base64Encoder base64Encoder,
      CardreaderPayments cardreaderPayments, Cardreaders cardreaders, Features features,
      MetronLogger metronLogger) {
    return new EmvActionFactory(
        analytics,
        requestFactory,
        base64Encoder,
        cardreaderPayments,
        cardreaders,
        features,
        metronLogger);
  }
}
