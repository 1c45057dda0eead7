/*
 * Gives access to the kotlinx serializer for card reader battery-info analytics by delegating to
 * that class's companion serializer.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderEventSerializerHolder {
    public ReaderEventSerializerHolder() {
    }

    @NotNull
    public final KSerializer<CardReaderBatteryInfoAnalytics> serializer() {
        return CardReaderBatteryInfoAnalytics.Companion.serializer();
    }
}
