/*
 * Returns the kotlinx serialization serializer for the OnClearCache store-and-forward secure
 * session output by delegating to that type's companion.
 */
package unnamed;

import com.squareup.cardreader.SecureSessionFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnClearCacheSerializers {
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache> serializer() {
        return SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache.Companion.serializer();
    }
}
