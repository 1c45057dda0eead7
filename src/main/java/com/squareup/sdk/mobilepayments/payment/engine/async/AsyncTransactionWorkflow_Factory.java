/*
 * Supplies AsyncTransactionWorkflow objects by combining a PaymentServiceClient with an
 * AsyncTransactionPollWorker.Factory, each read from its own provider. get() builds a new workflow
 * every time. The workflow receives the poll-worker factory, whose create takes a transaction ID
 * and an AuthorizationSuccess, rather than a ready-made worker.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AsyncTransactionWorkflow_Factory implements Factory<AsyncTransactionWorkflow> {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider;

  private AsyncTransactionWorkflow_Factory(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.pollWorkerFactoryProvider = pollWorkerFactoryProvider;
  }

  @Override
  public AsyncTransactionWorkflow get() {
    // Both providers are read again on every call. DaggerPaymentEngineComponent builds
    // AsyncTransactionWorkflow directly with new rather than through this class.
    return newInstance(paymentServiceClientProvider.get(), pollWorkerFactoryProvider.get());
  }

  public static AsyncTransactionWorkflow_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider) {
    return new AsyncTransactionWorkflow_Factory(
        paymentServiceClientProvider, pollWorkerFactoryProvider);
  }

  public static AsyncTransactionWorkflow newInstance(PaymentServiceClient paymentServiceClient, AsyncTransactionPollWorker.Factory asyncTransactionPollWorkerFactory) {
    return new AsyncTransactionWorkflow(paymentServiceClient, asyncTransactionPollWorkerFactory);
  }
}
