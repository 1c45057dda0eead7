/*
 * Produces QrScanWorkflow objects for Dagger from three providers: the payment service client, a
 * QrCodeWorkflow and analytics. create keeps the providers, and get() resolves each of them once
 * per call, in that order. newInstance then passes the values to the QrScanWorkflow constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;

public final class QrScanWorkflow_Factory implements Factory<QrScanWorkflow> {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  /**
   * The QrCodeWorkflow is resolved again on every get(). Each QrScanWorkflow therefore gets
   * whatever that provider returns at that moment, shared or new depending on its scope.
   */
  private final Provider<QrCodeWorkflow> qrCodeWorkflowProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private QrScanWorkflow_Factory(Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.qrCodeWorkflowProvider = qrCodeWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QrScanWorkflow get() {
    return newInstance(
        paymentServiceClientProvider.get(),
        qrCodeWorkflowProvider.get(),
        analyticsProvider.get());
  }

  public static QrScanWorkflow_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new QrScanWorkflow_Factory(
        paymentServiceClientProvider,
        qrCodeWorkflowProvider,
        analyticsProvider);
  }

  /**
   * Argument order follows the constructor: client, then QR workflow, then analytics.
   */
  public static QrScanWorkflow newInstance(PaymentServiceClient paymentServiceClient,
      QrCodeWorkflow qrCodeWorkflow, MobilePaymentsSdkAnalytics analytics) {
    return new QrScanWorkflow(paymentServiceClient, qrCodeWorkflow, analytics);
  }
}
