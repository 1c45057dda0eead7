/*
 * EncoderProfilesProvider that reports no profiles for any quality: hasProfile is always false and
 * getAll always returns null.
 */
package unnamed;

import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;

public final class EmptyValueLookup implements EncoderProfilesProvider {
    @Override
    public final EncoderProfilesProxy getAll(int i) {
        return null;
    }

    @Override
    public final boolean hasProfile(int i) {
        return false;
    }
}
