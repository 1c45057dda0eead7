/*
 * serializer() returns the KSerializer that TmnCommunicationAnalytics's companion supplies, so
 * callers can encode or decode that type.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnCommunicationAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializerProvider {
    @NotNull
    public final KSerializer<TmnCommunicationAnalytics> serializer() {
        return TmnCommunicationAnalytics.Companion.serializer();
    }
}
