/*
 * Returns the kotlinx.serialization serializer for BleConnectionStateTransitionAnalyticsRawData by
 * delegating to that class's own Companion instead of building one.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BleConnectionStateTransitionAnalyticsRawData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsCompanion3 {
    @NotNull
    public final KSerializer<BleConnectionStateTransitionAnalyticsRawData> serializer() {
        return BleConnectionStateTransitionAnalyticsRawData.Companion.serializer();
    }
}
