/*
 * Supplies the kotlinx.serialization serializer for ConnectionStrengthAnalytics by handing back
 * the one exposed on its Companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.ConnectionStrengthAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializerProvider3 {
    @NotNull
    public final KSerializer<ConnectionStrengthAnalytics> serializer() {
        return ConnectionStrengthAnalytics.Companion.serializer();
    }
}
