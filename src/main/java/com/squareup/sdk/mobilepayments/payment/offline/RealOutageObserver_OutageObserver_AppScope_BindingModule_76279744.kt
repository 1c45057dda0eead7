/*
 * Dagger module that resolves OutageObserver requests to the injected RealOutageObserver
 * implementation.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744 {
  @Binds
  public fun bindOutageObserver(real: RealOutageObserver): OutageObserver
}
