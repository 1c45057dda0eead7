/*
 * Exposes the share-connection-pool flag as a StateFlow of Boolean, read by property delegation
 * from ShareConnectionPoolFlag through the given feature flags client.
 */
package unnamed

import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.provideDelegate
import kotlinx.coroutines.flow.StateFlow

class FeatureFlagsHolder(
  override val featureFlagsClient: RealFeatureFlagsClient
) : ConnectionPoolFlags, FeatureFlagsDelegate {
  val shareConnectionPoolEnabled: StateFlow<Boolean> by ShareConnectionPoolFlag
}
