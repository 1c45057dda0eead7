/*
 * Contributes FeaturesCrashLogger into the Dagger set of CrashMetadataLogger bindings, so it is
 * injected wherever that set is requested.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import unnamed.CrashMetadataLogger

@Module
interface FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406 {
  @Binds
  @IntoSet
  public fun bindClient(real: FeaturesCrashLogger): CrashMetadataLogger
}
