/*
 * Creates a ManualEntryWorkflow for Dagger from a single CardConverter provider. get() resolves
 * that provider and passes its value to newInstance, which calls the constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardConverter;

public final class ManualEntryWorkflow_Factory implements Factory<ManualEntryWorkflow> {
  private final Provider<CardConverter> cardConverterProvider;

  private ManualEntryWorkflow_Factory(Provider<CardConverter> cardConverterProvider) {
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public ManualEntryWorkflow get() {
    // A fresh ManualEntryWorkflow is returned each time, and its converter is whatever the
    // provider hands back on that call.
    return newInstance(cardConverterProvider.get());
  }

  public static ManualEntryWorkflow_Factory create(
      Provider<CardConverter> cardConverterProvider) {
    return new ManualEntryWorkflow_Factory(cardConverterProvider);
  }

  public static ManualEntryWorkflow newInstance(CardConverter cardConverter) {
    return new ManualEntryWorkflow(cardConverter);
  }
}
