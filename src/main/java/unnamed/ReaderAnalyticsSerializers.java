/*
 * Supplies the kotlinx.serialization serializer for BatteryReaderEventAnalytics, taken unchanged
 * from that class's companion object.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BatteryReaderEventAnalytics;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsSerializers {
   @NotNull
   public final KSerializer<BatteryReaderEventAnalytics> serializer() {
      return BatteryReaderEventAnalytics.Companion.serializer();
   }
}
