/*
 * Gives access to the kotlinx.serialization serializer of FirmwareAsset through an instance method
 * that forwards to the class's companion object.
 */
package unnamed;

import com.squareup.cardreader.FirmwareAsset;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareAssetSerializerHolder {
   public FirmwareAssetSerializerHolder() {
   }

   /**
    * Returns FirmwareAsset's serializer, read again on every call.
    */
   @NotNull
   public final KSerializer<FirmwareAsset> serializer() {
      return FirmwareAsset.Companion.serializer();
   }
}
