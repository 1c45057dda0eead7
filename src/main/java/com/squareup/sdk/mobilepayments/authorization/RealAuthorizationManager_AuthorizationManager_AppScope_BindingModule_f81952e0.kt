/*
 * Dagger module that binds RealAuthorizationManager as the implementation served for
 * AuthorizationManager requests.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

@Module
public interface RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0 {

  @Binds
  public fun bindAuthorizationManager(real: RealAuthorizationManager): AuthorizationManager
}
