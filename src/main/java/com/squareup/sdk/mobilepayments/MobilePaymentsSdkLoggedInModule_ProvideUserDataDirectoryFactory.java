/*
 * Yields the user data directory File by giving a base data directory and a merchant token to
 * MobilePaymentsSdkLoggedInModule.provideUserDataDirectory. Both dependencies are read from their
 * providers on each get.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory implements Factory<File> {
  private final Provider<File> dataDirectoryProvider;

  private final Provider<String> merchantTokenProvider;

  private MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public File get() {
    // The directory goes first and the token second, matching the module method's signature;
    // because the types differ (File and String), swapping them would not compile.
    return provideUserDataDirectory(dataDirectoryProvider.get(), merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory create(
      Provider<File> dataDirectoryProvider, Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideUserDataDirectoryFactory(dataDirectoryProvider, merchantTokenProvider);
  }

  public static File provideUserDataDirectory(File dataDirectory, String merchantToken) {
    // A null File from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideUserDataDirectory(dataDirectory, merchantToken));
  }
}
