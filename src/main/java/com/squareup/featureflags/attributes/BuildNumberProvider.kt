package com.squareup.featureflags.attributes

/**
 * Returns the low four digits of the versionCode.
 */
class BuildNumberProvider(
  private val attributes: CoreDeviceFeatureFlagsAttributes
) : () -> Int {
  /**
   * Example: versionCode 1230456 yields 456; the leading zero of 0456 is dropped.
   */
  override fun invoke() = attributes.buildVersionCode % 10000
}
