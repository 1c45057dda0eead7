/*
 * Returns the kotlinx serializer for HceResult by delegating to HceResult's companion.
 */
package unnamed;

import com.squareup.cardreader.HceResult;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HceResultCompanion {
   @NotNull
   public final KSerializer<HceResult> serializer() {
      return HceResult.Companion.serializer();
   }
}
