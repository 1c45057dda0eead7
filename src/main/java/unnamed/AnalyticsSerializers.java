/*
 * Hands out the kotlinx.serialization serializer for WirelessNetworkEs2Analytics by delegating to
 * the one its companion object provides.
 */
package unnamed;

import com.squareup.cdx.analytics.WirelessNetworkEs2Analytics;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsSerializers {
   @NotNull
   public final KSerializer<WirelessNetworkEs2Analytics> serializer() {
      return WirelessNetworkEs2Analytics.Companion.serializer();
   }
}
