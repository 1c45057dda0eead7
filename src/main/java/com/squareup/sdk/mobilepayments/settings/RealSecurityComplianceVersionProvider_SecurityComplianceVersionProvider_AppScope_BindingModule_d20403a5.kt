/*
 * Dagger module that binds RealSecurityComplianceVersionProvider wherever
 * SecurityComplianceVersionProvider is injected.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
public interface RealSecurityComplianceVersionProvider_SecurityComplianceVersionProvider_AppScope_BindingModule_d20403a5 {
  @Binds
  public fun bindSecurityComplianceVersionProvider(real: RealSecurityComplianceVersionProvider): SecurityComplianceVersionProvider
}
