/*
 * Returns the kotlinx serializer for the card reader's OnMidRequest output by delegating to that
 * class's own companion.
 */
package unnamed;

import com.squareup.cardreader.RecordPaymentFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnMidRequestCompanion {
   @NotNull
   public final KSerializer<RecordPaymentFeatureOutput.OnMidRequest> serializer() {
      return RecordPaymentFeatureOutput.OnMidRequest.Companion.serializer();
   }
}
