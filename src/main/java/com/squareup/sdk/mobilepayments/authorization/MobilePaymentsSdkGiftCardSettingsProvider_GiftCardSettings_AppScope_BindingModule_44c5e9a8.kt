/*
 * Dagger module that satisfies requests for GiftCardSettings with
 * MobilePaymentsSdkGiftCardSettingsProvider.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

import unnamed.GiftCardSettings

@Module
public interface MobilePaymentsSdkGiftCardSettingsProvider_GiftCardSettings_AppScope_BindingModule_44c5e9a8 {
  @Binds
  public fun bindGiftCardSettings(real: MobilePaymentsSdkGiftCardSettingsProvider): GiftCardSettings
}
