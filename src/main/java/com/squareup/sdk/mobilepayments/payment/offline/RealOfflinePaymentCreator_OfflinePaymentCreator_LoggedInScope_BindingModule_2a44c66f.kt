/*
 * Dagger module binding OfflinePaymentCreator to RealOfflinePaymentCreator, so injecting the
 * interface yields this implementation.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface RealOfflinePaymentCreator_OfflinePaymentCreator_LoggedInScope_BindingModule_2a44c66f {
  @Binds
  fun bindOfflinePaymentCreator(real: RealOfflinePaymentCreator): OfflinePaymentCreator
}
