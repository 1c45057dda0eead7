/*
 * Adapts AsyncTransactionPollWorker_Factory to the AsyncTransactionPollWorker.Factory interface.
 * Code holding that interface calls create(transactionId, authorizationSuccess) and gets a worker
 * built by the delegate's get(). The static helpers wrap one adapter in an InstanceFactory, which
 * returns that same adapter on every get().
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import unnamed.AuthorizationSuccess;

public final class AsyncTransactionPollWorker_Factory_Impl
    implements AsyncTransactionPollWorker.Factory {
  private final AsyncTransactionPollWorker_Factory delegateFactory;

  public AsyncTransactionPollWorker_Factory_Impl(AsyncTransactionPollWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AsyncTransactionPollWorker create(String transactionId, AuthorizationSuccess authorizationSuccess) {
    return delegateFactory.get(transactionId, authorizationSuccess);
  }

  public static Provider<AsyncTransactionPollWorker.Factory> create(
      AsyncTransactionPollWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AsyncTransactionPollWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create but is typed as Dagger's internal Provider, the type that
   * DaggerPaymentEngineComponent's factoryProvider field holds.
   */
  public static dagger.internal.Provider<AsyncTransactionPollWorker.Factory> createFactoryProvider(
      AsyncTransactionPollWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AsyncTransactionPollWorker_Factory_Impl(delegateFactory));
  }
}
