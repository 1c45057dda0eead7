/*
 * Returns the kotlinx serialization serializer for UpdateCompleteAnalytics by delegating to that
 * class's own Companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.UpdateCompleteAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsEventCompanion {
    @NotNull
    public final KSerializer<UpdateCompleteAnalytics> serializer() {
        return UpdateCompleteAnalytics.Companion.serializer();
    }
}
