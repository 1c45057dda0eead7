/*
 * Converts SystemFeatureMessage.SendFeatureFlagResponse to and from kotlinx serialization's
 * structured form, with one required byte-array element, responseData. The static descriptor lists
 * that element. ByteArraySerializer is used for both childSerializers and decoding. deserialize
 * reads the array in order or by index, notes in a one-bit mask whether it appeared, and builds
 * the message. serialize opens a structure and lets the message class write the array.
 */
package com.squareup.cardreader;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ByteArraySerializer;
import unnamed.ErrorReporter3;

public final class SendFeatureFlagResponseSerializer implements GeneratedSerializer {
   /**
    * Declared first so that the static block passes an already-built instance into the descriptor.
    */
   public static final SendFeatureFlagResponseSerializer INSTANCE = new SendFeatureFlagResponseSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count 1 matches the single addElement call; false marks responseData as
      // required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureMessage.SendFeatureFlagResponse", (GeneratedSerializer)INSTANCE, 1);
      serialDescriptor.addElement("responseData", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 must hold the byte-array serializer, matching responseData's descriptor index.
      return (KSerializer[])(new KSerializer[]{(KSerializer)ByteArraySerializer.INSTANCE});
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // bit mask of the elements that were read
      int seen = 1;
      byte[] responseData;
      if(compositeDecoder.decodeSequentially()) {
         // The byte array is decoded as a serializable element, not as a primitive; in sequential
         // mode there is no earlier value, so null is passed.
         responseData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)ByteArraySerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         seen = 0;
         responseData = null;
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index == 0) {
                  // The array read so far is passed as the previous value, so a repeated index 0
                  // reaches the decoder with the earlier bytes; seen becomes 1.
                  responseData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)ByteArraySerializer.INSTANCE, responseData);
                  seen = 1;
                  continue;
               }
               // Unknown indices, meaning anything but 0 or -1, go to
               // ErrorReporter3.reportUnknownIndex, and null is returned without endStructure.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
            // Hitting -1 first leaves responseData null and seen 0, and these go to the
            // constructor unchanged.
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The trailing null fills the constructor's last parameter, after the mask and the decoded
      // array.
      return new SystemFeatureMessage.SendFeatureFlagResponse(seen, responseData, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SystemFeatureMessage.SendFeatureFlagResponse response = (SystemFeatureMessage.SendFeatureFlagResponse)value;
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The message class writes responseData itself, and beginStructure and endStructure must
      // wrap that call as a pair.
      SystemFeatureMessage.SendFeatureFlagResponse.write$Self$lcr_data_models_release(response, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The default from GeneratedSerializer applies, because no type-parameter serializers are
      // declared here.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
