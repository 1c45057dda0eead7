/*
 * Returns the shared ReaderAnalyticsEventSerializer singleton as the serializer for
 * ReaderAnalyticsEvent, the same instance on every call.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderAnalyticsEvent;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RecordSerializerHolder {
    @NotNull
    public final KSerializer<ReaderAnalyticsEvent> serializer() {
        return ReaderAnalyticsEventSerializer.INSTANCE;
    }
}
