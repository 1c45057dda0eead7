/*
 * Exposes the kotlinx serialization serializer for TmnAnalytics by handing back the one its
 * companion object supplies.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsReaderSerializerProvider {
   @NotNull
   public final KSerializer<TmnAnalytics> serializer() {
      return TmnAnalytics.Companion.serializer();
   }
}
