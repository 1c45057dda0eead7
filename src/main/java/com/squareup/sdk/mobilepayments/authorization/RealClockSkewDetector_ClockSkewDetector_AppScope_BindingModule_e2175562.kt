/*
 * Dagger module that binds RealClockSkewDetector as the implementation served for
 * ClockSkewDetector requests.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

@Module
public interface RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562 {

  @Binds
  public fun bindClockSkewDetector(real: RealClockSkewDetector): ClockSkewDetector
}
