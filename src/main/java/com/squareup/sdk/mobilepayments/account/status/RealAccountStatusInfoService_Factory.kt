/*
 * Dagger factory for RealAccountStatusInfoService that holds a ServiceCreator provider and
 * resolves it when an instance is requested.
 */
package com.squareup.sdk.mobilepayments.account.status

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.ServiceCreator

internal class RealAccountStatusInfoService_Factory private constructor(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<RealAccountStatusInfoService> {
  /**
   * Each call fetches the ServiceCreator again and builds a new service.
   */
  override fun get(): RealAccountStatusInfoService =
      newInstance(serviceCreator.get())

  companion object {
    @JvmStatic
    fun create(serviceCreator: Provider<ServiceCreator>):
        RealAccountStatusInfoService_Factory =
            RealAccountStatusInfoService_Factory(serviceCreator)

    // Goes through the injected constructor, so a network service is created on every call.
    @JvmStatic
    fun newInstance(serviceCreator: ServiceCreator): RealAccountStatusInfoService = RealAccountStatusInfoService(serviceCreator)
  }
}
