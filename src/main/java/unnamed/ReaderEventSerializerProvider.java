/*
 * Returns the kotlinx serialization serializer for PaymentReaderEventAnalytics by asking its
 * companion object on each call.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.PaymentReaderEventAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderEventSerializerProvider {
    @NotNull
    public final KSerializer<PaymentReaderEventAnalytics> serializer() {
        return PaymentReaderEventAnalytics.Companion.serializer();
    }
}
