/*
 * Binds DefaultFeature as the Feature implementation for Dagger injection.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import dagger.Binds
import dagger.Module

@Module
public interface DefaultFeature_Feature_AppScope_BindingModule_7c3fe264 {
  @Binds
  public fun bindFeature(real: DefaultFeature): Feature
}
