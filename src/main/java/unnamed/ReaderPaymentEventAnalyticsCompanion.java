/*
 * Returns the kotlinx.serialization serializer for ReaderPaymentEventAnalytics by forwarding to
 * that class's own companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderPaymentEventAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderPaymentEventAnalyticsCompanion {
    @NotNull
    public final KSerializer<ReaderPaymentEventAnalytics> serializer() {
        return ReaderPaymentEventAnalytics.Companion.serializer();
    }
}
