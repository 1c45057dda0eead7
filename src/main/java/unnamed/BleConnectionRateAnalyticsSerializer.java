/*
 * Converts BleConnectionRateAnalytics values to and from any kotlinx.serialization format as a
 * structure with two int elements: mtuSize at index 0 and connectionInterval at index 1. The
 * static block builds the single shared INSTANCE and its descriptor once, and every method works
 * against that descriptor. serialize writes both ints in index order. deserialize reads them
 * either by position or by whatever index the format reports, and records in a bit mask which
 * elements actually arrived.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BleConnectionRateAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BleConnectionRateAnalyticsSerializer implements GeneratedSerializer {

   public static final BleConnectionRateAnalyticsSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;


   static {
      BleConnectionRateAnalyticsSerializer serializer = new BleConnectionRateAnalyticsSerializer();
      INSTANCE = serializer;
      // The element count of 2 sizes the descriptor for the two addElement calls below. The order
      // of those calls fixes the indices 0 and 1 used in serialize and deserialize, so reordering
      // them changes the meaning of stored data. The false argument marks each element as not
      // optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionRateAnalytics", serializer, 2);
      serialDescriptor.addElement("mtuSize", false);
      serialDescriptor.addElement("connectionInterval", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // The position in this array is the element index, so it must stay in step with the
      // descriptor; both elements are plain ints.
      return new KSerializer[]{((KSerializer)intSerializer), (KSerializer)intSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int mtuSize;
      int connectionInterval;
      int seenMask;
      // A format that decodes sequentially supplies every element in declaration order, so both
      // are read by position and both mask bits are set at once (3 is binary 11).
      if(composite.decodeSequentially()) {
         mtuSize = composite.decodeIntElement(serialDescriptor, 0);
         connectionInterval = composite.decodeIntElement(serialDescriptor, 1);
         seenMask = 3;
      } else {
         boolean reading = true;
         mtuSize = 0;
         connectionInterval = 0;
         seenMask = 0;

         while(reading) {
            // The loop ends when decodeElementIndex returns -1. Otherwise elements may come in any
            // order and at most once each; for example, connectionInterval first sets the mask to
            // 2, and mtuSize after it raises the mask to 3.
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index other than 0 or 1 goes to ErrorReporter3.throwUnknownField; the
                     // null return is reached only if that call comes back.
                     ErrorReporter3.throwUnknownField(index);
                     return null;
                  }

                  connectionInterval = composite.decodeIntElement(serialDescriptor, 1);
                  seenMask |= 2;
               } else {
                  mtuSize = composite.decodeIntElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // An element that never arrived keeps its value of 0 and leaves its mask bit clear, so the
      // constructor gets the mask to tell a missing element from a real zero.
      return new BleConnectionRateAnalytics(seenMask, mtuSize, connectionInterval);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BleConnectionRateAnalytics analytics = (BleConnectionRateAnalytics) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Both ints are always written, index 0 before index 1, to match the descriptor.
      composite.encodeIntElement(serialDescriptor, 0, analytics.mtuSize);
      composite.encodeIntElement(serialDescriptor, 1, analytics.connectionInterval);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
