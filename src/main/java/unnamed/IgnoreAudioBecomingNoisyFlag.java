/*
 * Declares one shared feature flag whose key string, BackoffPolicy2 provider, false value and null
 * RevertToDefault all go straight to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class IgnoreAudioBecomingNoisyFlag extends FeatureFlag4 {
    public static final IgnoreAudioBecomingNoisyFlag ignoreAudioBecomingNoisy = new IgnoreAudioBecomingNoisyFlag("cardreaders-ignore-audio-becoming-noisy", new BackoffPolicy2(), false, (RevertToDefault) null, 24);

    public IgnoreAudioBecomingNoisyFlag(String str, FlagValueProvider provider, boolean z, RevertToDefault defaultVal, int containerObject) {
        super(str, provider, z, defaultVal, containerObject);
    }
}
