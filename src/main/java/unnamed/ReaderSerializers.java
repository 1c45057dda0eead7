/*
 * Supplies the kotlinx.serialization serializer for FwVersionsReaderEventRawData by delegating to
 * that class's companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FwVersionsReaderEventRawData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializers {
    @NotNull
    public final KSerializer<FwVersionsReaderEventRawData> serializer() {
        return FwVersionsReaderEventRawData.Companion.serializer();
    }
}
