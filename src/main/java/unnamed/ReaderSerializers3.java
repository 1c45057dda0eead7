/*
 * Exposes the kotlinx serializer for PaymentReaderEventRawData by delegating to its companion
 * object.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.PaymentReaderEventRawData;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializers3 {
      @NotNull
    public final KSerializer<PaymentReaderEventRawData> serializer() {
        return PaymentReaderEventRawData.Companion.serializer();
    }
}
