package unnamed;

import com.squareup.cardreader.SecureSessionFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnWriteCacheSerializerHolder {
    public OnWriteCacheSerializerHolder() {
    }

    /**
     * Returns the plugin's shared serializer singleton on every call rather than building a new
     * serializer.
     */
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache> serializer() {
        return SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache.Companion.serializer();
    }

}
