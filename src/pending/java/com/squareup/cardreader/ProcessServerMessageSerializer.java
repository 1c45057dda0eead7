/*
 * Converts SecureSessionFeatureMessage.ProcessServerMessage to and from kotlinx serialization's
 * structured form, with one required list element named message. The element's serializer is taken
 * lazily from the message class's childSerializers array, for both childSerializers and
 * deserialize. deserialize reads the list either in order or by index, tracks whether it appeared
 * in a one-bit mask, and builds the message. serialize lets the message class write the list
 * inside an open structure.
 */
package com.squareup.cardreader;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;

public final class ProcessServerMessageSerializer implements GeneratedSerializer {
   /**
    * Initialized ahead of the descriptor field, so the static block passes a non-null serializer
    * into the descriptor.
    */
   public static final ProcessServerMessageSerializer INSTANCE = new ProcessServerMessageSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count of 1 matches the single addElement call; false marks message as a required
      // element.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage", (GeneratedSerializer)INSTANCE, 1);
      serialDescriptor.addElement("message", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The Lazy at slot 0 of the message class's array is resolved on first getValue and must be
      // the serializer for the list at index 0.
      return (KSerializer[])(new KSerializer[]{(KSerializer)SecureSessionFeatureMessage.ProcessServerMessage.childSerializers[0].getValue()});
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // The same lazy array is reused here, so encoding and decoding share one list serializer.
      Lazy[] serializers = SecureSessionFeatureMessage.ProcessServerMessage.childSerializers;
      // bit mask of the elements that were read
      int seen = 1;
      List message;
      // A sequential format guarantees element 0 comes first, so the list is decoded with no
      // previous value and seen stays 1.
      if(compositeDecoder.decodeSequentially()) {
         message = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
      } else {
         boolean reading = true;
         seen = 0;
         message = null;
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index == 0) {
                  // The list decoded so far is passed as the previous value, so a repeated index 0
                  // reaches the decoder with the earlier list; seen becomes 1.
                  message = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), message);
                  seen = 1;
                  continue;
               }
               // An index other than 0 or -1 is sent to ErrorReporter3.reportUnknownIndex, and
               // null is returned without endStructure being called.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
            // When -1 arrives before index 0, message stays null and seen stays 0, and both are
            // passed to the constructor.
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new SecureSessionFeatureMessage.ProcessServerMessage(seen, message, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SecureSessionFeatureMessage.ProcessServerMessage message = (SecureSessionFeatureMessage.ProcessServerMessage)value;
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The message class writes its list between beginStructure and endStructure, which must
      // remain paired around it.
      SecureSessionFeatureMessage.ProcessServerMessage.write$Self$lcr_data_models_release(message, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The GeneratedSerializer default is used, as this serializer declares no type-parameter
      // serializers.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
