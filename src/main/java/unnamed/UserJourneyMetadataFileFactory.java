package unnamed;

import android.app.Application;

import com.squareup.userjourney.metadata.RealUserJourneyMetadataFile;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Merged provider factory of the SDK component; kind picks what get() builds (the component uses it
 * for RealUserJourneyMetadataFile), and each case fixes the type it expects from each provider, in
 * order.
 */
public final class UserJourneyMetadataFileFactory implements Factory {
    public final byte kind;
    public final Provider provider1;

    public UserJourneyMetadataFileFactory(Provider provider1, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 26:
                return new RealUserJourneyMetadataFile((Application) this.provider1.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
