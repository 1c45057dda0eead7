/*
 * Exposes IdempotencyKeyStorage to a Dagger graph by taking a RealIdempotencyKeyStorage from its
 * provider and passing it to MobilePaymentsSdkEnvironmentModule.provideIdempotencyKeyStorage,
 * whose result is bound under the interface type. The factory itself stores only that one
 * provider.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory implements Factory<IdempotencyKeyStorage> {
  private final Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider;

  private MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory(
      Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider) {
    this.realIdempotencyKeyStorageProvider = realIdempotencyKeyStorageProvider;
  }

  @Override
  public IdempotencyKeyStorage get() {
    // Each get resolves the real storage again; whether that yields one shared object depends on
    // the provider passed to create.
    return provideIdempotencyKeyStorage(realIdempotencyKeyStorageProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory create(
      Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory(realIdempotencyKeyStorageProvider);
  }

  public static IdempotencyKeyStorage provideIdempotencyKeyStorage(
      RealIdempotencyKeyStorage realIdempotencyKeyStorage) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideIdempotencyKeyStorage(realIdempotencyKeyStorage));
  }
}
