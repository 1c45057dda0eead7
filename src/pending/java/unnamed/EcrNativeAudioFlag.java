package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class EcrNativeAudioFlag extends FeatureFlag {
    /**
     * The key string identifies the flag, and its default value is false.
     */
    public static final EcrNativeAudioFlag ENABLE_ECR_NATIVE_AUDIO = new EcrNativeAudioFlag("cardreaders-enable-ecr-native-audio", new DefaultFlagProvider(), false, null, 24);

    public EcrNativeAudioFlag(String key, FlagDefaultProvider provider, boolean isValueClass, RevertToDefault revertToDefault, int mask) {
        super(key, provider, isValueClass, revertToDefault, mask);
    }
}
