/*
 * Returns the KSerializer for TmnAudioMessageAnalytics by delegating to that class's own
 * companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnAudioMessageAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmnAudioMessageAnalyticsCompanion {
    @NotNull
    public final KSerializer<TmnAudioMessageAnalytics> serializer() {
        return TmnAudioMessageAnalytics.Companion.serializer();
    }
}
