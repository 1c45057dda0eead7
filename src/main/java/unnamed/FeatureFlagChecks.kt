package unnamed

import com.squareup.featureflags.RealFeatureFlagsClient

/** Reads a boolean flag now. Written from its callers (the payments SDK's authenticator, the secure session's request worker). */
object FeatureFlagChecks {
  fun isEnabled(client: RealFeatureFlagsClient, flag: FeatureFlagKey): Boolean = client.flowFor(flag).value == true
}
