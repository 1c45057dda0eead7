/*
 * Produces the manual entry encryption key as a String by handing the authentication holder to the
 * module's provideManualEntryEncryptionKey.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory implements Factory<String> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  private MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public String get() {
    // Resolves the holder and asks the module for the key on each get, with nothing stored in this
    // factory.
    return provideManualEntryEncryptionKey(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory(authHolderProvider);
  }

  public static String provideManualEntryEncryptionKey(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    // Throws a NullPointerException if the module returns null. Like the OAuth token factory, this
    // returns a plain String, so the type alone does not tell the two apart.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideManualEntryEncryptionKey(authHolder));
  }
}
