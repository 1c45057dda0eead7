/*
 * Hands out the kotlinx.serialization serializer for DevicedDetectedAnalytics by delegating to
 * that class's companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.DevicedDetectedAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializerProvider4 {
    @NotNull
    public final KSerializer<DevicedDetectedAnalytics> serializer() {
        return DevicedDetectedAnalytics.Companion.serializer();
    }
}
