/*
 * Returns the kotlinx serialization serializer for SecureSessionRevocationEventRawData by asking
 * its companion object on each call.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.SecureSessionRevocationEventRawData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSnapshotSerializerProvider {
    @NotNull
    public final KSerializer<SecureSessionRevocationEventRawData> serializer() {
        return SecureSessionRevocationEventRawData.Companion.serializer();
    }
}
