package unnamed;

import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.StateLogger;

public final class FeatureFlagStore {
    public final AnalyticsContext client;

    public FeatureFlagStore(AnalyticsContext client) {
        this.client = client;
    }

    /** The state logger of one workflow, for the reader of the identifier or, without one, for none. */
    public StateLogger create(String workflowName, CardreaderIdentifier identifier) {
        return aroundOne(this, workflowName, identifier, 0);
    }

    public StateLogger create(String workflowName) {
        return create(workflowName, null);
    }

    /**
     * Only the 2 bit of mask is read: mask 3 drops the identifier, mask 1 keeps it. The last
     * argument is always null.
     */
    public static StateLogger aroundOne(FeatureFlagStore featureFlagStore, String flag, CardreaderIdentifier identifier, int mask) {
        // bit 2 of the mask marks the identifier as omitted
        if ((mask & 2) != 0) {
            identifier = null;
        }
        return new StateLogger(featureFlagStore.client, flag, identifier, null);
    }
}
