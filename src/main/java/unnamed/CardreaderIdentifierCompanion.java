package unnamed;

import com.squareup.cardreaders.CardreaderIdentifier;

import kotlinx.serialization.KSerializer;

/** CardreaderIdentifier's companion: its serializer, built once on first use. */
public final class CardreaderIdentifierCompanion {
   public final KSerializer<CardreaderIdentifier> serializer() {
      return (KSerializer) CardreaderIdentifier.identifier.getValue();
   }
}
