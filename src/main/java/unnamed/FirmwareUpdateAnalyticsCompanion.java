package unnamed;

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** FirmwareUpdateAnalytics.Companion: its sealed serializer. Written from its caller, as the other analytics companions. */
public final class FirmwareUpdateAnalyticsCompanion {
    @NotNull
    public final KSerializer<FirmwareUpdateAnalytics> serializer() {
        return (KSerializer) FirmwareUpdateAnalytics.serializerDelegate2.getValue();
    }
}
