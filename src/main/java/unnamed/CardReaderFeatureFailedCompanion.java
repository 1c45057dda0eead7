/*
 * Returns the kotlinx serializer for the OnCardReaderFeatureFailed output by delegating to that
 * class's own companion serializer.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardReaderFeatureFailedCompanion {
   @NotNull
   public final KSerializer<CardReaderFeatureOutput.OnCardReaderFeatureFailed> serializer() {
      return CardReaderFeatureOutput.OnCardReaderFeatureFailed.Companion.serializer();
   }
}
