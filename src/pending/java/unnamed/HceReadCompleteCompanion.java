package unnamed;

import com.squareup.cardreader.HceCardreaderFeatureOutput$OnHceCardReadComplete;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HceReadCompleteCompanion {
   @NotNull
   public final KSerializer<HceCardreaderFeatureOutput$OnHceCardReadComplete> serializer() {
      return HceCardReadCompleteSerializer.INSTANCE;
   }
}
