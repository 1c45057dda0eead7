package unnamed;

import com.squareup.cardreader.SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnWriteCacheSerializerHolder {
    public OnWriteCacheSerializerHolder() {
    }

    /**
     * Returns the shared OnWriteCacheSerializer singleton on every call rather than building a new
     * serializer.
     */
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnWriteCache> serializer() {
        return OnWriteCacheSerializer.INSTANCE;
    }

}
