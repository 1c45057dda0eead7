/*
 * Holds one feature flag constant, keyed by its string and defaulting to false with a
 * BackoffPolicy2 provider; every constructor argument goes unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class EcrNativeAudioFlag extends FeatureFlag4 {
    public static final EcrNativeAudioFlag ENABLE_ECR_NATIVE_AUDIO = new EcrNativeAudioFlag("cardreaders-enable-ecr-native-audio", new BackoffPolicy2(), false, null, 24);

    public EcrNativeAudioFlag(String key, FlagValueProvider provider, boolean isValueClass, RevertToDefault revertToDefault, int mask) {
        super(key, provider, isValueClass, revertToDefault, mask);
    }
}
