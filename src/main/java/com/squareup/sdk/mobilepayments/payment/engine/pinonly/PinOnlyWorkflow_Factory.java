/*
 * Creates a PinOnlyWorkflow for Dagger from a CardreaderPayments provider stored by create. Each
 * get() resolves the provider and constructs a new workflow through newInstance.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardreaderPayments;

public final class PinOnlyWorkflow_Factory implements Factory<PinOnlyWorkflow> {
  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private PinOnlyWorkflow_Factory(Provider<CardreaderPayments> cardreaderPaymentsProvider) {
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
  }

  @Override
  public PinOnlyWorkflow get() {
    return newInstance(cardreaderPaymentsProvider.get());
  }

  public static PinOnlyWorkflow_Factory create(
      Provider<CardreaderPayments> cardreaderPaymentsProvider) {
    return new PinOnlyWorkflow_Factory(cardreaderPaymentsProvider);
  }

  /**
   * Lets code that already holds a CardreaderPayments build the workflow without going through a
   * provider.
   */
  public static PinOnlyWorkflow newInstance(CardreaderPayments cardreaderPayments) {
    return new PinOnlyWorkflow(cardreaderPayments);
  }
}
