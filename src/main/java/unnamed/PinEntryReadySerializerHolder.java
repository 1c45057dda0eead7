/*
 * Supplies the kotlinx.serialization serializer for the standalone PIN-entry-ready secure-touch
 * output by delegating to that class's companion.
 */
package unnamed;

import com.squareup.cardreader.ActualSecureTouchFeatureOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PinEntryReadySerializerHolder {

   @NotNull
   public final KSerializer<ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady> serializer() {
      return ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady.Companion.serializer();
   }
}
