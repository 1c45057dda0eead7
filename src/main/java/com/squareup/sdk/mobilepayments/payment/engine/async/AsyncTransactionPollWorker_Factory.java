/*
 * Builds AsyncTransactionPollWorker objects that need two values from the caller, a transaction ID
 * and an AuthorizationSuccess, plus two dependencies from the graph. The caller passes its two
 * values to get(), which fetches a PaymentServiceClient and an AsyncTransactionConfiguration from
 * the held providers and hands all four to newInstance. Because get() takes arguments, this class
 * does not implement Factory. AsyncTransactionPollWorker_Factory_Impl wraps it to expose the
 * worker's own Factory interface.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.Provider;

import unnamed.AuthorizationSuccess;

public final class AsyncTransactionPollWorker_Factory {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<AsyncTransactionConfiguration> asyncTransactionConfigurationProvider;

  private AsyncTransactionPollWorker_Factory(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionConfiguration> asyncTransactionConfigurationProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.asyncTransactionConfigurationProvider = asyncTransactionConfigurationProvider;
  }

  /**
   * Both providers are queried on each call, so a worker shares a client or configuration with
   * another worker only if that provider returns a shared object.
   */
  public AsyncTransactionPollWorker get(String transactionId, AuthorizationSuccess action) {
    return newInstance(
        transactionId, action, paymentServiceClientProvider.get(), asyncTransactionConfigurationProvider.get());
  }

  public static AsyncTransactionPollWorker_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionConfiguration> asyncTransactionConfigurationProvider) {
    return new AsyncTransactionPollWorker_Factory(
        paymentServiceClientProvider, asyncTransactionConfigurationProvider);
  }

  /**
   * Parameter order must match the worker constructor: the two caller values first, then the two
   * dependencies.
   */
  public static AsyncTransactionPollWorker newInstance(
      String transactionId, AuthorizationSuccess authorizationSuccess, PaymentServiceClient paymentServiceClient, AsyncTransactionConfiguration asyncTransactionConfiguration) {
    return new AsyncTransactionPollWorker(
        transactionId, authorizationSuccess, paymentServiceClient, asyncTransactionConfiguration);
  }
}
