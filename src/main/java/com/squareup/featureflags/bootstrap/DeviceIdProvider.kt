/*
 * Supplies the device ID by unwrapping the installation ID value that the loader's device info
 * returns.
 */
package com.squareup.featureflags.bootstrap

import unnamed.InstallationIdValue

class DeviceIdProvider(
  private val loader: RealLoggedInFeatureFlagsLoader
): () -> String {

  override fun invoke(): String {
    return (loader.deviceInfo.getDeviceId(false) as InstallationIdValue).id
  }
}
