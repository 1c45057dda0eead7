/*
 * Returns the kotlinx.serialization serializer for FirmwareTmsEventAnalytics by forwarding to that
 * class's own companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FirmwareTmsEventAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareTmsEventAnalyticsCompanion {
    @NotNull
    public final KSerializer<FirmwareTmsEventAnalytics> serializer() {
        return FirmwareTmsEventAnalytics.Companion.serializer();
    }
}
