/*
 * Supplies the shared CardReaderSerializer instance as the kotlinx serializer for
 * com.squareup.cardreaders.r.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardReaderCompanion {
   @NotNull
   public final KSerializer<com.squareup.cardreaders.r> serializer() {
      return CardReaderSerializer.INSTANCE;
   }
}
