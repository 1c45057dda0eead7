/*
 * Returns the kotlinx serializer for raw firmware TMS event data, taking it from that class's
 * companion on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializerProvider3 {

    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.reader.FirmwareTmsEventRawData> serializer() {
        return com.squareup.cdx.analytics.reader.FirmwareTmsEventRawData.Companion.serializer();
    }
}
