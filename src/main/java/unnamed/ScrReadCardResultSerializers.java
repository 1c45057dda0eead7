package unnamed;

import com.squareup.cardreader.ScrReadCardResult;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScrReadCardResultSerializers {
   @NotNull
   public final KSerializer<ScrReadCardResult> serializer() {
      return ScrReadCardResult.Companion.serializer();
   }
}
