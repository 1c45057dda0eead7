package unnamed;

import com.squareup.cardreader.RecordPaymentFeatureOutput$OnMidRequest;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnMidRequestCompanion {
   @NotNull
   public final KSerializer<RecordPaymentFeatureOutput$OnMidRequest> serializer() {
      return OnMidRequestSerializer.INSTANCE;
   }
}
