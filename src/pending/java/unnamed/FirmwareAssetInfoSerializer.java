/*
 * Serializes and deserializes firmware asset info as a two-element structure, with a nullable
 * firmware asset at index 0 and a string version at index 1. The static descriptor and the single
 * instance are built once when the class loads. Decoding fills a bitmask of the elements it has
 * seen and hands that mask to the model's constructor, while encoding is handed to the model's own
 * write method.
 */
package unnamed;

import com.squareup.cardreader.FirmwareAsset;
import com.squareup.cardreader.FirmwareAssetInfo;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FirmwareAssetInfoSerializer implements GeneratedSerializer {
   public static final FirmwareAssetInfoSerializer INSTANCE;
   /**
    * Both elements are marked non-optional, and the order in which they are added fixes the
    * indices the decoder and encoder use.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      FirmwareAssetInfoSerializer serializer = new FirmwareAssetInfoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareAssetInfo", (GeneratedSerializer)serializer, 2);
      serialDescriptor.addElement("firmwareAsset", false);
      serialDescriptor.addElement("version", false);
      descriptor = serialDescriptor;
   }

   public KSerializer[] childSerializers() {
      // The asset serializer comes from the model's lazy child serializer list, wrapped so that it
      // accepts null; the version uses the plain string serializer.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)FirmwareAssetInfo.childSerializers[0].getValue()), StringSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = FirmwareAssetInfo.childSerializers;
      FirmwareAsset asset;
      String version;
      int seenMask;
      // When the format decodes elements in order, both are read directly and the mask is set to
      // 3, marking both as present.
      if (compositeDecoder.decodeSequentially()) {
         asset = (FirmwareAsset)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
         version = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         boolean decoding = true;
         seenMask = 0;
         asset = null;
         version = null;

         while(decoding) {
            // Otherwise indices may arrive in any order, and the loop runs until -1 signals the
            // end of the structure.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     // An index other than 0 or 1 is reported, and decoding returns null without
                     // ending the structure.
                     ErrorReporter3.reportUnknownIndex(elementIndex);
                     return null;
                  }

                  // Bit 2 marks the version as seen.
                  version = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
               } else {
                  // The asset decoded so far is passed as the previous value, and bit 1 marks the
                  // asset as seen.
                  asset = (FirmwareAsset)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), asset);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input that holds only a version leaves the mask at 2 and the asset null, and the
      // constructor receives that mask to know which fields were read.
      return new FirmwareAssetInfo(seenMask, asset, version, null);
   }

   public SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      FirmwareAssetInfo info = (FirmwareAssetInfo)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The model writes its own fields into the composite encoder, between the start and end of
      // the structure.
      FirmwareAssetInfo.write$Self$lcr_data_models_release(info, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   public KSerializer[] typeParametersSerializers() {
      // Uses the interface's default, which supplies no type parameter serializers.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
