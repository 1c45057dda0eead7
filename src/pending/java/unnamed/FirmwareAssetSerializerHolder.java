package unnamed;

import com.squareup.cardreader.FirmwareAsset;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirmwareAssetSerializerHolder {
   public FirmwareAssetSerializerHolder() {
   }

   /**
    * Returns the serializer held by FirmwareAsset.a, read again on every call.
    */
   @NotNull
   public final KSerializer<FirmwareAsset> serializer() {
      return (KSerializer)FirmwareAsset.a.getValue();
   }
}
