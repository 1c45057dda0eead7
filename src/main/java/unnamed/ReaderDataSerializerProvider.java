/*
 * Returns the kotlinx serializer for the reader battery-info analytics event, taking it from that
 * class's companion on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderDataSerializerProvider {

    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.reader.ReaderBatteryInfoEventAnalytics> serializer() {
        return com.squareup.cdx.analytics.reader.ReaderBatteryInfoEventAnalytics.Companion.serializer();
    }
}
