/*
 * Dagger module that binds OfflineModeUnsupported as the implementation served for
 * OfflineModeMonitor requests.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module
import unnamed.OfflineModeMonitor

@Module
public interface OfflineModeUnsupported_OfflineModeMonitor_AppScope_BindingModule_6b36f054 {

  @Binds
  public fun bindOfflineModeMonitor(real: OfflineModeUnsupported): OfflineModeMonitor
}
