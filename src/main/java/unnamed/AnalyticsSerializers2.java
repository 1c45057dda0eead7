/*
 * Exposes the kotlinx.serialization serializer for UpdateRetryingAnalytics by delegating to that
 * class's companion serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializers2 {
    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.UpdateRetryingAnalytics> serializer() {
        return com.squareup.cdx.analytics.UpdateRetryingAnalytics.Companion.serializer();
    }
}
