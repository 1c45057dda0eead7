/*
 * kotlinx.serialization serializer for FirmwareUpdateFeatureOutput$ReceivedManifest, a structure
 * of three elements in fixed index order: manifest, a list read with a lazily resolved child
 * serializer; requiredUpdate, a boolean; and resultCode, an int. The descriptor, childSerializers
 * and both decode paths all rely on that order 0, 1, 2. Deserializing records which elements
 * appeared in a bit mask passed to the constructor with the values; serializing hands field
 * writing to the class's generated write$Self method.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput$ReceivedManifest;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReceivedManifestSerializer implements GeneratedSerializer {

   /**
    * Declared before the static block, so it is already set when the descriptor is built with it.
    */
   public static final ReceivedManifestSerializer INSTANCE = new ReceivedManifestSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;


   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest", INSTANCE, 3);
      // The false argument marks each element as not optional.
      desc.addElement("manifest", false);
      desc.addElement("requiredUpdate", false);
      desc.addElement("resultCode", false);
      descriptor = desc;
   }


   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[3];
      Lazy lazy = FirmwareUpdateFeatureOutput$ReceivedManifest.childSerializers[0];
      serializers[0] = (KSerializer) lazy.getValue();
      serializers[1] = BooleanSerializer.INSTANCE;
      serializers[2] = IntSerializer.INSTANCE;
      return serializers;
   }


   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazies = FirmwareUpdateFeatureOutput$ReceivedManifest.childSerializers;
      List manifest;
      boolean requiredUpdate;
      int resultCode;
      // bit mask of the elements that were read
      int seenMask;
      // In sequential mode the decoder yields every element in index order, so each is read once
      // and the mask is 7, bits 0 to 2 all set.
      if (composite.decodeSequentially()) {
         manifest = (List) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazies[0].getValue(), null);
         requiredUpdate = composite.decodeBooleanElement(desc, 1);
         resultCode = composite.decodeIntElement(desc, 2);
         seenMask = 7;
      } else {
         // Elements never seen keep these defaults: false, 0 and null.
         boolean decoding = true;
         requiredUpdate = false;
         resultCode = 0;
         seenMask = 0;
         manifest = null;

         while (decoding) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                     }

                     resultCode = composite.decodeIntElement(desc, 2);
                     // Example: input with only requiredUpdate and resultCode gives mask 2 | 4 =
                     // 6, leaving bit 0 for manifest clear.
                     seenMask |= 4;
                  } else {
                     requiredUpdate = composite.decodeBooleanElement(desc, 1);
                     seenMask |= 2;
                  }
               } else {
                  // The current manifest is passed as the old value, so a repeated element reaches
                  // the list strategy with the earlier result in hand.
                  manifest = (List) composite.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazies[0].getValue(), manifest);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // Closes the structure opened by beginStructure once the last element is read.
      composite.endStructure(desc);
      return new FirmwareUpdateFeatureOutput$ReceivedManifest(seenMask, manifest, requiredUpdate, resultCode, null);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }


   @Override
   public final void serialize(Encoder encoder, Object value) {
      FirmwareUpdateFeatureOutput$ReceivedManifest manifest = (FirmwareUpdateFeatureOutput$ReceivedManifest) value;
      encoder.getClass();
      manifest.getClass();
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      FirmwareUpdateFeatureOutput$ReceivedManifest.write$Self$lcr_data_models_release(manifest, composite, desc);
      composite.endStructure(desc);
   }


   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
