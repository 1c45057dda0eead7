/*
 * Dagger module whose single @Binds method makes any injection request for
 * StoreAndForwardKeyProvider resolve to MobilePaymentsSdkStoreAndForwardKeyProvider.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module
import unnamed.StoreAndForwardKeyProvider

@Module
internal interface MobilePaymentsSdkStoreAndForwardKeyProvider_StoreAndForwardKeyProvider_LoggedInScope_BindingModule_7f7aa9ad {

  @Binds
  public fun bindStoreAndForwardKeyProvider(real: MobilePaymentsSdkStoreAndForwardKeyProvider):
      StoreAndForwardKeyProvider
}
