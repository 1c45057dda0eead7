/*
 * Hands out the kotlinx serializer for EmbeddedCardreaderIdentifier by asking that type's
 * companion object on each serializer() call.
 */
package unnamed;

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
   @NotNull
   public final KSerializer<EmbeddedCardreaderIdentifier> serializer() {
      return EmbeddedCardreaderIdentifier.Companion.serializer();
   }
}
