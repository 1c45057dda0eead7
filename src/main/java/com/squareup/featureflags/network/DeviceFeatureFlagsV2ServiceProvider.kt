/*
 * Wraps the owner's deviceFlagsApi holder as a no-argument function that supplies the device flags
 * API.
 */
package com.squareup.featureflags.network

import unnamed.DeviceFlagsApi

/**
 * The source of [unnamed.DeviceFlagsApi].
 */
internal class DeviceFeatureFlagsV2ServiceProvider(
  private val owner: RealLatestFeatureFlagsLoader
) : () -> DeviceFlagsApi {
  /**
   * Calls get() on every invocation, so nothing is cached in this class.
   */
  override fun invoke(): DeviceFlagsApi = owner.deviceFlagsApi.get()
}
