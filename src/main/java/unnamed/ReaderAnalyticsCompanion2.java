/*
 * Returns the kotlinx serializer for BleConnectionStateTransitionAnalytics by delegating to that
 * class's companion.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BleConnectionStateTransitionAnalytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderAnalyticsCompanion2 {
   @NotNull
   public final KSerializer<BleConnectionStateTransitionAnalytics> serializer() {
      return BleConnectionStateTransitionAnalytics.Companion.serializer();
   }
}
