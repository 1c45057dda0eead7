/*
 * Serializes SystemFeatureMessage.SetBleHostId, a structure with one required element, hostId,
 * which deserialize reads as a byte. The static block sets INSTANCE and the descriptor returned by
 * getDescriptor. Decoding produces the byte and a seen-element mask for the serialization
 * constructor. Encoding calls the model's write$Self$lcr_data_models_release between
 * beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;
import unnamed.fu0;

public final class SetBleHostIdSerializer implements GeneratedSerializer {
   public static final SetBleHostIdSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{fu0.a};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // bit mask of the elements read, passed to the serialization constructor
      int seenMask = 1;
      byte hostId;
      if (compositeDecoder.decodeSequentially()) {
         hostId = compositeDecoder.decodeByteElement(descriptor, 0);
      } else {
         boolean reading = true;
         // Non-sequential input may omit hostId. In that case hostId stays 0 and the mask stays 0,
         // so a missing element is told apart from a real zero byte.
         hostId = 0;
         seenMask = 0;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
               // Only index 0 exists: a repeat of it overwrites hostId, and -1 (DECODE_DONE) ends
               // the loop.
               if (index == 0) {
                  hostId = compositeDecoder.decodeByteElement(descriptor, 0);
                  seenMask = 1;
                  continue;
               }
               // Any other index is reported and decoding returns null.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new SystemFeatureMessage.SetBleHostId(seenMask, hostId, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SystemFeatureMessage.SetBleHostId hostId = (SystemFeatureMessage.SetBleHostId) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The model class writes its own fields, so this method only opens and closes the structure.
      SystemFeatureMessage.SetBleHostId.write$Self$lcr_data_models_release(hostId, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      SetBleHostIdSerializer serializer = new SetBleHostIdSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureMessage.SetBleHostId", serializer, 1);
      // hostId is the single element and is marked non-optional.
      serialDescriptor.addElement("hostId", false);
      descriptor = serialDescriptor;
   }
}
