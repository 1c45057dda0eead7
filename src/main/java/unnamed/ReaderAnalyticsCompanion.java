package unnamed;

import com.squareup.cdx.analytics.reader.BleSideChannelAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsCompanion {
    @NotNull
    public final KSerializer<BleSideChannelAnalytics> serializer() {
        return BleSideChannelAnalyticsSerializer.instance;
    }
}
