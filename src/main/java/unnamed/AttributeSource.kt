package unnamed

import com.squareup.protos.feature.relay.common.Attribute

/**
 * The device attributes a flags request carries (CoreDeviceFeatureFlagsAttributes gives them).
 * Written from its callers (RealLatestFeatureFlagsLoader, FeatureFlagsV2ServiceMapper).
 */
fun interface AttributeSource {
  fun attributes(): List<Attribute>
}
