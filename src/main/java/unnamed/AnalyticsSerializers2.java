package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializers2 {
    @NotNull
    public final KSerializer<com.squareup.cdx.analytics.p> serializer() {
        return UpdateRetryingAnalyticsSerializer.INSTANCE;
    }
}
