/*
 * Returns the kotlinx.serialization serializer for OnHceCardReadComplete by delegating to that
 * class's own companion object.
 */
package unnamed;

import com.squareup.cardreader.HceCardreaderFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HceReadCompleteCompanion {
   @NotNull
   public final KSerializer<HceCardreaderFeatureOutput.OnHceCardReadComplete> serializer() {
      return HceCardreaderFeatureOutput.OnHceCardReadComplete.Companion.serializer();
   }
}
