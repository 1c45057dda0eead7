/*
 * Supplies the serializer for ConnectionAnalytics by reading the static serializerDelegate's value
 * and casting it to a KSerializer.
 */
package unnamed;

import com.squareup.cdx.analytics.ConnectionAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializerProvider2 {
    @NotNull
    public final KSerializer<ConnectionAnalytics> serializer() {
        return (KSerializer)ConnectionAnalytics.serializerDelegate.getValue();
    }
}
