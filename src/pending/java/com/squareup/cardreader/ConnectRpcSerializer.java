/*
 * Serializes and deserializes CardReaderFeatureMessage.ConnectRpc, a structure with one nullable
 * string element, tcpHostName. The static block builds the single descriptor that every method
 * returns, and childSerializers lists the element serializers in descriptor order. Decoding fills
 * tcpHostName and a mask of the elements it saw, then passes both to the ConnectRpc serialization
 * constructor. Encoding hands the field writing to the class's own
 * write$Self$lcr_data_models_release.
 */
package com.squareup.cardreader;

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

import unnamed.ErrorReporter3;

public final class ConnectRpcSerializer implements GeneratedSerializer {
   public static final ConnectRpcSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 uses a nullable String serializer, so a null host name is a legal value for that
      // element rather than a decoding error.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // bit mask of the elements read, passed to the serialization constructor
      int seenMask = 1;
      String tcpHostName;
      // In sequential mode the format supplies elements in descriptor order, so element 0 is read
      // directly and the mask stays at 1.
      if (compositeDecoder.decodeSequentially()) {
         tcpHostName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         // Here elements arrive by index, so the mask starts empty and gains bit 1 only if
         // tcpHostName is actually read; input without that element yields mask 0.
         seenMask = 0;
         tcpHostName = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index != -1) {
               if (index == 0) {
                  // A repeated index 0 passes the earlier value as previousValue, and the newly
                  // decoded value replaces it.
                  tcpHostName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, tcpHostName);
                  seenMask = 1;
                  continue;
               }
               // An index other than 0 is not in the descriptor, so it is reported and the method
               // returns null.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new CardReaderFeatureMessage.ConnectRpc(seenMask, tcpHostName, null);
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
      CardReaderFeatureMessage.ConnectRpc rpc = (CardReaderFeatureMessage.ConnectRpc) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The field writes live on the model class, so this method only opens and closes the
      // structure around them.
      CardReaderFeatureMessage.ConnectRpc.write$Self$lcr_data_models_release(rpc, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      ConnectRpcSerializer serializer = new ConnectRpcSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureMessage.ConnectRpc", serializer, 1);
      // The false argument marks tcpHostName as not optional, even though its value may be null.
      serialDescriptor.addElement("tcpHostName", false);
      descriptor = serialDescriptor;
   }
}
