/*
 * Binds RealSettingsManager to SettingsManager for Dagger, so requests for SettingsManager get the
 * real implementation.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
internal interface RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b {
  @Binds
  public fun bindSettingsManager(real: RealSettingsManager): SettingsManager
}
