/*
 * Exposes the kotlinx serializer for ReaderErrorEventAnalyticsV2 by delegating to its companion
 * object.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderErrorEventAnalyticsV2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderOperationSerializers {
      @NotNull
    public final KSerializer<ReaderErrorEventAnalyticsV2> serializer() {
        return ReaderErrorEventAnalyticsV2.Companion.serializer();
    }
}
