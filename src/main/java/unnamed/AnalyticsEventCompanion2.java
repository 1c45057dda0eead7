/*
 * Returns the kotlinx serializer for WirelessNetworkAnalytics by asking that class's Companion,
 * with no logic of its own.
 */
package unnamed;

import com.squareup.cdx.analytics.WirelessNetworkAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsEventCompanion2 {
    @NotNull
    public final KSerializer<WirelessNetworkAnalytics> serializer() {
        return WirelessNetworkAnalytics.Companion.serializer();
    }
}
