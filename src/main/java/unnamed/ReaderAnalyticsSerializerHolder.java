/*
 * Returns the EmoneyAnalytics serializer by reading the value of that class's serializerDelegate
 * on each call and casting it to KSerializer.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.EmoneyAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsSerializerHolder {
    public ReaderAnalyticsSerializerHolder() {
    }

    @NotNull
    public final KSerializer<EmoneyAnalytics> serializer() {
        return (KSerializer)EmoneyAnalytics.serializerDelegate.getValue();
    }

}
