/*
 * Binds RealOfflineFeatures as the implementation injected wherever OfflineFeatures is requested.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
public interface RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82 {
  @Binds
  public fun bindOfflineFeatures(real: RealOfflineFeatures): OfflineFeatures
}
