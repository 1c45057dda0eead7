/*
 * Binds RealSettingsViewRegistry to SettingsViewRegistry for Dagger, so requests for the interface
 * get this class.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
internal interface RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590 {
  @Binds
  public fun bindSettingsViewRegistry(real: RealSettingsViewRegistry): SettingsViewRegistry
}
