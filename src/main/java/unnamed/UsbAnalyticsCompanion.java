/*
 * Returns the KSerializer for UsbAnalytics by delegating to that class's companion serializer() on
 * each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cdx.analytics.UsbAnalytics;

public final class UsbAnalyticsCompanion {
    @NotNull
    public final KSerializer<UsbAnalytics> serializer() {
        return UsbAnalytics.Companion.serializer();
    }
}
