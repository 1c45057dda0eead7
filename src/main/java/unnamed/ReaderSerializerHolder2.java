/*
 * Returns the kotlinx serializer for TmnProxyMessageAnalytics by delegating to that class's
 * companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnProxyMessageAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderSerializerHolder2 {
   @NotNull
   public final KSerializer<TmnProxyMessageAnalytics> serializer() {
      return TmnProxyMessageAnalytics.Companion.serializer();
   }
}
