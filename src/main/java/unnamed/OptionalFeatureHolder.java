/*
 * Supplies the ML Kit optional-module API with the Feature array given at construction. The kind
 * byte does not change the result.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

public final class OptionalFeatureHolder implements OptionalModuleApi {
    public final byte kind;
    public final Feature[] features;

    public OptionalFeatureHolder(Feature[] features, byte kind) {
        this.kind = kind;
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // Both branches return the constructor's array itself, not a copy, so changes to that
        // array show through to callers.
        switch (kind) {
            case 0: {
                Feature[] shared = OptionalModuleUtils.EMPTY_FEATURES;
                return features;
            }
            default: {
                Feature[] shared = OptionalModuleUtils.EMPTY_FEATURES;
                return features;
            }
        }
    }
}
