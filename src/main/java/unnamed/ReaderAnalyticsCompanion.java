/*
 * Returns ReaderAnalyticsSerializer.INSTANCE as the kotlinx KSerializer used for ReaderAnalytics
 * values.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsCompanion {
    @NotNull
    public final KSerializer<ReaderAnalytics> serializer() {
        return ReaderAnalyticsSerializer.INSTANCE;
    }
}
