/*
 * Gives access to the kotlinx serializer of the comms-protocol-version reader event by delegating
 * to that class's own companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderEventCompanion {
   @NotNull
   public final KSerializer<com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventAnalytics> serializer() {
      return com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventAnalytics.Companion.serializer();
   }
}
