/*
 * Exposes the kotlinx serialization serializer for ScanFailedEs2Analytics by handing back the one
 * its companion object provides.
 */
package unnamed;

import com.squareup.cdx.analytics.ScanFailedEs2Analytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsCompanion {
    @NotNull
    public final KSerializer<ScanFailedEs2Analytics> serializer() {
        return ScanFailedEs2Analytics.Companion.serializer();
    }
}
