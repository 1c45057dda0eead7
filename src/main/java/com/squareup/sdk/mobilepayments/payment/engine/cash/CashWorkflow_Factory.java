/*
 * Supplies CashWorkflow objects from four providers: analytics, CardreaderPayments, a
 * PaymentServiceClient and a CreatePaymentRequestFactory. The static create stores the providers,
 * get() reads each one and passes the results to newInstance, and newInstance calls the
 * CashWorkflow constructor in that same argument order. Nothing is cached, so each get() yields a
 * distinct CashWorkflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardreaderPayments;

public final class CashWorkflow_Factory implements Factory<CashWorkflow> {
  /**
   * The four provider fields line up one to one with the CashWorkflow constructor parameters, in
   * declaration order.
   */
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private CashWorkflow_Factory(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public CashWorkflow get() {
    // Each provider is read once per call, so a provider that builds new objects gives each
    // workflow fresh dependencies, while an InstanceFactory-backed one shares the same object.
    return newInstance(
        analyticsProvider.get(),
        cardreaderPaymentsProvider.get(),
        paymentServiceClientProvider.get(),
        requestFactoryProvider.get());
  }

  public static CashWorkflow_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider) {
    return new CashWorkflow_Factory(
        analyticsProvider,
        cardreaderPaymentsProvider,
        paymentServiceClientProvider,
        requestFactoryProvider);
  }

  /**
   * DaggerPaymentEngineComponent's cashWorkflow() calls the CashWorkflow constructor with these
   * same four values instead of going through this factory.
   */
  public static CashWorkflow newInstance(MobilePaymentsSdkAnalytics analytics, CardreaderPayments cardreaderPayments, PaymentServiceClient paymentServiceClient, CreatePaymentRequestFactory requestFactory) {
    return new CashWorkflow(analytics, cardreaderPayments, paymentServiceClient, requestFactory);
  }
}
