package unnamed

import com.squareup.featureflags.attributes.AttributeName

/**
 * One named device attribute of a flags request (BooleanAttribute, IntAttribute). Written from its
 * implementers and from CoreDeviceFeatureFlagsAttributes, whose keys() are a set of them.
 */
interface FlagAttribute {
  val attributeName: AttributeName
}
