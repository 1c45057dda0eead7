/*
 * kotlinx.serialization serializer for TmnCommunicationAnalytics, written as a structure of two
 * elements: transactionId, a non-null string at index 0, and connectionId, a nullable string at
 * index 1. serialize writes both in index order. deserialize reads them either in sequence or by
 * asking the decoder for element indices, keeps a bit mask of which ones arrived, and passes that
 * mask to the TmnCommunicationAnalytics constructor. The descriptor is built once in the static
 * initializer and shared by all calls.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnCommunicationAnalytics;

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

public final class TmnCommunicationAnalyticsSerializer implements GeneratedSerializer {
   public static final TmnCommunicationAnalyticsSerializer INSTANCE = new TmnCommunicationAnalyticsSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The serial name is the nested CardreaderAnalytics.EmoneyAnalytics path rather than this
      // class's own package path, and 2 is the number of elements added below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics", (GeneratedSerializer)INSTANCE, 2);
      // The false argument marks each element as not optional.
      serialDescriptor.addElement("transactionId", false);
      serialDescriptor.addElement("connectionId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order follows the element indices: index 0 is a plain string and index 1 a nullable
      // string.
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor)serialDescriptor);
      int seenMask;
      String transactionId;
      String connectionId;
      // In sequential mode the decoder supplies every element in index order, so both are read
      // directly and the mask is set to 3, bits 0 and 1.
      if (compositeDecoder.decodeSequentially()) {
         transactionId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
         connectionId = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 1, StringSerializer.INSTANCE, (Object)null);
         seenMask = 3;
      } else {
         int reading = 1;
         seenMask = 0;
         transactionId = null;
         connectionId = null;
         // The decoder reports which element comes next until it returns -1, so elements may
         // arrive in any order or be missing.
         while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex((SerialDescriptor)serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     // The earlier value is passed in, so a repeated key replaces it, and bit 2
                     // records that connectionId was seen.
                     connectionId = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 1, StringSerializer.INSTANCE, connectionId);
                     seenMask |= 2;
                     continue;
                  }
                  // Any index other than -1, 0 or 1 is passed to
                  // SerializationErrors.throwUnknownIndex.
                  SerializationErrors.throwUnknownIndex(index);
                  return null;
               }
               transactionId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
               seenMask |= 1;
               continue;
            }
            reading = 0;
         }
      }

      compositeDecoder.endStructure((SerialDescriptor)serialDescriptor);
      // The mask records which elements were read. For example, a stream holding only connectionId
      // yields mask 2, with transactionId still null.
      return new TmnCommunicationAnalytics(seenMask, transactionId, connectionId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      TmnCommunicationAnalytics analytics = (TmnCommunicationAnalytics)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)serialDescriptor);
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 0, analytics.transactionId);
      // connectionId may be null and goes through the nullable element encoder, while
      // transactionId is written as a plain string.
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 1, StringSerializer.INSTANCE, analytics.connectionId);
      compositeEncoder.endStructure((SerialDescriptor)serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
   }
}
