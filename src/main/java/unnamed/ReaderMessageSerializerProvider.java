/*
 * serializer() returns the KSerializer that ReaderMessageAnalytics's companion supplies, so
 * callers can encode or decode that type.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderMessageSerializerProvider {
    @NotNull
    public final KSerializer<ReaderMessageAnalytics> serializer() {
        return ReaderMessageAnalytics.Companion.serializer();
    }
}
