package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * Holds a single RealFeatureFlagsClient in a final field set at construction.
 */
public final class ClientHolder {
   public final RealFeatureFlagsClient client;

   public ClientHolder(RealFeatureFlagsClient client) {
      this.client = client;
   }
}
