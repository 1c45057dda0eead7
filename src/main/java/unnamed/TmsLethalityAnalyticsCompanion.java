/*
 * Returns the kotlinx.serialization serializer for TmsLethalityAnalytics by delegating to that
 * class's own companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmsLethalityAnalyticsCompanion {
    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.reader.TmsLethalityAnalytics> serializer() {
        return com.squareup.cdx.analytics.reader.TmsLethalityAnalytics.Companion.serializer();
    }
}
