/*
 * Converts SystemFeatureOutput.ReaderHostIdReceived to and from kotlinx serialization's structured
 * form, with one required byte element, hostId. The static descriptor names the type and its
 * element. childSerializers gives the byte serializer for index 0. deserialize reads hostId either
 * in order or by index and passes the value with a seen mask to the constructor. serialize opens a
 * structure and lets the message class write the byte.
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

import unnamed.ByteSerializer;
import unnamed.ErrorReporter3;

public final class ReaderHostIdReceivedSerializer implements GeneratedSerializer {
   /**
    * Comes before the descriptor field so the static block can register this instance with the
    * descriptor while it is non-null.
    */
   public static final ReaderHostIdReceivedSerializer INSTANCE = new ReaderHostIdReceivedSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count 1 corresponds to the one addElement call; false makes hostId required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.ReaderHostIdReceived", (GeneratedSerializer)INSTANCE, 1);
      serialDescriptor.addElement("hostId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // ByteSerializer sits at index 0 because array position must match the descriptor's element
      // index for hostId.
      return (KSerializer[])(new KSerializer[]{(KSerializer)ByteSerializer.INSTANCE});
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // bit mask of the elements that were read
      int seen = 1;
      byte hostId;
      // Under sequential decoding the byte is read directly from index 0 and the preset seen = 1
      // is kept.
      if(compositeDecoder.decodeSequentially()) {
         hostId = compositeDecoder.decodeByteElement(serialDescriptor, 0);
      } else {
         boolean reading = true;
         hostId = 0;
         seen = 0;
         while(reading) {
            // Looping until -1 accepts hostId at any point. An empty structure yields hostId = 0
            // and seen = 0; a present hostId, such as 7, yields 7 with seen = 1.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index == 0) {
                  hostId = compositeDecoder.decodeByteElement(serialDescriptor, 0);
                  seen = 1;
                  continue;
               }
               // For an index other than 0 or -1, ErrorReporter3.reportUnknownIndex is called and
               // null is returned, skipping endStructure.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The last constructor argument is passed as null; seen records whether hostId was actually
      // read.
      return new SystemFeatureOutput.ReaderHostIdReceived(seen, hostId, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SystemFeatureOutput.ReaderHostIdReceived received = (SystemFeatureOutput.ReaderHostIdReceived)value;
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The message's own write method emits hostId, between the paired beginStructure and
      // endStructure calls.
      SystemFeatureOutput.ReaderHostIdReceived.write$Self$lcr_data_models_release(received, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Falls back to the interface default, since this class declares no type-parameter
      // serializers.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
