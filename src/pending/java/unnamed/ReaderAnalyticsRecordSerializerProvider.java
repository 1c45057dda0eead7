/*
 * Returns the shared ReaderAnalyticsRecordSerializer instance as the kotlinx serializer for
 * ReaderAnalyticsRecord rather than creating one on each call.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderAnalyticsRecord;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsRecordSerializerProvider {
    @NotNull
    public final KSerializer<ReaderAnalyticsRecord> serializer() {
        return ReaderAnalyticsRecordSerializer.INSTANCE;
    }
}
