package com.squareup.featureflags.attributes

/**
 * The names of the device attributes that go with a flags request. Written from its callers
 * (CoreDeviceFeatureFlagsAttributes, in the order its keys() lists them; MergedAttributeProvider
 * groups attributes by it).
 */
enum class AttributeName {
  IS_TABLET,
  BUILD_VERSION_CODE,
  BUILD_NUMBER,
  IS_SUPER_POS_BINARY,
}
