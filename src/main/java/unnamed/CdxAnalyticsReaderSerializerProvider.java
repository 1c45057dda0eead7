/*
 * Supplies the kotlinx.serialization serializer for FirmwareUpdateReaderEventAnalytics by
 * returning the one its Companion exposes.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FirmwareUpdateReaderEventAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CdxAnalyticsReaderSerializerProvider {
    @NotNull
    public final KSerializer<FirmwareUpdateReaderEventAnalytics> serializer() {
        return FirmwareUpdateReaderEventAnalytics.Companion.serializer();
    }
}
