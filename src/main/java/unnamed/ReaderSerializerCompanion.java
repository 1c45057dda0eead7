/*
 * Returns the kotlinx.serialization serializer for TmnMiryoAnalytics by forwarding to that class's
 * companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnMiryoAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializerCompanion {
    @NotNull
    public final KSerializer<TmnMiryoAnalytics> serializer() {
        return TmnMiryoAnalytics.Companion.serializer();
    }
}
