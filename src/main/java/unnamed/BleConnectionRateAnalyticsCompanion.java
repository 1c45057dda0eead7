package unnamed;

import com.squareup.cdx.analytics.reader.BleConnectionRateAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** BleConnectionRateAnalytics.Companion: its serializer. Written from its caller, as the other analytics companions. */
public final class BleConnectionRateAnalyticsCompanion {
    @NotNull
    public final KSerializer<BleConnectionRateAnalytics> serializer() {
        return BleConnectionRateAnalyticsSerializer.INSTANCE;
    }
}
