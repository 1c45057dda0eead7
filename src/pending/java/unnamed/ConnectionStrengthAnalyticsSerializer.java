/*
 * Encodes and decodes ConnectionStrengthAnalytics as a structure of two string elements:
 * periphalDeviceId at index 0 and connectionType at index 1. Both are described by one descriptor
 * built at class load. deserialize reads the elements either in declared order or by reported
 * index, and it records which ones arrived in a bit mask that goes to the constructor with the
 * values. serialize always writes both elements in index order.
 */
package unnamed;

import com.squareup.cdx.analytics.ConnectionStrengthAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConnectionStrengthAnalyticsSerializer implements GeneratedSerializer {
   public static final ConnectionStrengthAnalyticsSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      var serializer = new ConnectionStrengthAnalyticsSerializer();
      INSTANCE = serializer;
      // The serial name and an element count of 2. The serializer itself is passed so the
      // descriptor can reach childSerializers for the element descriptors.
      var serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.ConnectionStrengthAnalytics", (GeneratedSerializer)serializer, 2);
      // The false marks each element as not optional, so both count as required.
      serialDescriptor.addElement("periphalDeviceId", false);
      serialDescriptor.addElement("connectionType", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // One StringSerializer per element in index order, matching the descriptor. The same
      // instance serves both.
      KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor)serialDescriptor);
      // Bit i set means element i was read: 1 for the device id, 2 for the connection type, 3 for
      // both.
      int seenMask = 0;
      String periphalDeviceId = null;
      String connectionType = null;
      // When the format promises elements in declared order, both are read directly and both bits
      // are set at once.
      if (compositeDecoder.decodeSequentially()) {
         periphalDeviceId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
         connectionType = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 1);
         seenMask = 3;
      } else {
         for (boolean reading = true; reading; ) {
            // Otherwise the decoder names the next element's index, or returns -1 (DECODE_DONE)
            // when none remain, so elements may arrive in any order.
            int index = compositeDecoder.decodeElementIndex((SerialDescriptor)serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Any index other than 0, 1 or -1 is reported through unknownField.
                     SerializationErrors.unknownField(index);
                     return null;
                  }

                  connectionType = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 1);
                  seenMask |= 2;
               } else {
                  periphalDeviceId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure((SerialDescriptor)serialDescriptor);
      // An element that never arrived leaves its value null and its bit clear. For example, input
      // with only connectionType gives mask 2 and a null device id.
      return new ConnectionStrengthAnalytics(seenMask, periphalDeviceId, connectionType);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ConnectionStrengthAnalytics analytics = (ConnectionStrengthAnalytics)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(analytics, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)serialDescriptor);
      // Both values are written every time, inside one begin and end structure pair.
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 0, analytics.periphalDeviceId);
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 1, analytics.connectionType);
      compositeEncoder.endStructure((SerialDescriptor)serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so this uses the interface's default implementation.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
   }
}
