/*
 * Hands out the kotlinx serializer for ScanSuppressedAnalytics by forwarding each call to that
 * class's companion object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializerHolder {
    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.ScanSuppressedAnalytics> serializer() {
        return com.squareup.cdx.analytics.ScanSuppressedAnalytics.Companion.serializer();
    }
}
