/*
 * Wraps the value of one injected Provider according to kind: 0 gives a UserJourneyWrapper around
 * a JourneyRepository, and any other kind an AccessibilityPiiSettingWrapper. The provider is read
 * again on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaggedProviderFactory implements Factory {
    public final byte kind;
    public final Provider provider;

    public TaggedProviderFactory(Provider provider, byte kind) {
        super();
        this.kind = kind;
        this.provider = provider;
    }

    @Override  // dagger.internal.Factory
    public final Object get() {
        switch(this.kind) {
            case 0: {
                // The cast throws ClassCastException if the provider yields something other than
                // the type this kind expects; the default branch casts the same way.
                return new UserJourneyWrapper(((com.squareup.userjourney.JourneyRepository)this.provider.get()));
            }
            default: {
                return new AccessibilityPiiSettingWrapper(((AccessibilityPiiSetting)this.provider.get()));
            }
        }
    }
}
