/*
 * Supplies EmvWorkflow objects for Dagger: create stores six providers, and each get() resolves
 * them all and passes the values through newInstance to the EmvWorkflow constructor. One
 * dependency is an EmvActionFactory, so building a workflow also fetches an action factory through
 * its provider on every call. CardreaderPayments, Cardreaders, analytics and Features are also
 * dependencies of EmvActionFactory. Whether the workflow and its action factory share those
 * instances depends on how the bindings are scoped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardreaderPayments;
import com.squareup.settings.server.Features;
import unnamed.Cardreaders;

public final class EmvWorkflow_Factory implements Factory<EmvWorkflow> {
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<EmvActionFactory> actionFactoryProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Parameter order matches the EmvWorkflow constructor, and create, get and newInstance repeat
   * it, so all four must change together.
   */
  private EmvWorkflow_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<Features> featuresProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public EmvWorkflow get() {
    // Nothing is cached, so a second get() returns a second EmvWorkflow built from freshly
    // resolved dependencies.
    return newInstance(
        cardreaderPaymentsProvider.get(),
        cardreadersProvider.get(),
        actionFactoryProvider.get(),
        analyticsProvider.get(),
        paymentServiceClientProvider.get(),
        featuresProvider.get());
  }

  public static EmvWorkflow_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider, Provider<EmvActionFactory> actionFactoryProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<Features> featuresProvider) {
    return new EmvWorkflow_Factory(
        cardreaderPaymentsProvider,
        cardreadersProvider,
        actionFactoryProvider,
        analyticsProvider,
        paymentServiceClientProvider,
        featuresProvider);
  }

  /**
   * Static entry for callers that already hold the six values; it skips the providers entirely.
   */
  public static EmvWorkflow newInstance(CardreaderPayments cardreaderPayments,
      Cardreaders cardreaders, EmvActionFactory actionFactory, MobilePaymentsSdkAnalytics analytics,
      PaymentServiceClient paymentServiceClient, Features features) {
    return new EmvWorkflow(
        cardreaderPayments,
        cardreaders,
        actionFactory,
        analytics,
        paymentServiceClient,
        features);
  }
}
