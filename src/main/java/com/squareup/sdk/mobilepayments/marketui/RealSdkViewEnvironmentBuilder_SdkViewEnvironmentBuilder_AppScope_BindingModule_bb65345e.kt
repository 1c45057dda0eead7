/*
 * Dagger module that binds the real builder to the builder interface.
 */
package com.squareup.sdk.mobilepayments.marketui

import dagger.Binds
import dagger.Module

@Module
public abstract interface RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e
    {
  // Requests for `SdkViewEnvironmentBuilder` are served by `RealSdkViewEnvironmentBuilder`.
  @Binds
  public abstract fun bindSdkViewEnvironmentBuilder(real: RealSdkViewEnvironmentBuilder):
      SdkViewEnvironmentBuilder
}
