/*
 * serializer() returns the KSerializer that FirmwareReaderEventAnalytics's companion supplies, for
 * callers that need a serializer instance.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FirmwareReaderEventAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareReaderEventSerializerProvider {
    @NotNull
    public final KSerializer<FirmwareReaderEventAnalytics> serializer() {
        return FirmwareReaderEventAnalytics.Companion.serializer();
    }
}
