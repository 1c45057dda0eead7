/*
 * A kotlinx.serialization serializer for TmnAnalytics with one required string element,
 * transactionId, at index 0. The static block builds a single shared INSTANCE and a descriptor
 * listing that element, and childSerializers, serialize and deserialize all follow that
 * one-element layout. serialize writes the string inside one structure. deserialize reads it
 * either sequentially or by polling element indices, and passes a bit mask of the elements it saw
 * to the TmnAnalytics constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnAnalytics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TmnAnalyticsSerializer implements GeneratedSerializer {
   public static final TmnAnalyticsSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      TmnAnalyticsSerializer instance = new TmnAnalyticsSerializer();
      INSTANCE = instance;
      // The element count of 1 matches the single addElement call, whose false marks transactionId
      // as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics", instance, 1);
      serialDescriptor.addElement("transactionId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public TmnAnalytics deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String transactionId = null;
      // bit mask of the elements that were read
      int seen = 0;
      boolean reading;
      // In sequential mode the decoder delivers elements in order, so index 0 is read directly
      // without polling.
      if (composite.decodeSequentially()) {
         transactionId = composite.decodeStringElement(serialDescriptor, 0);
         seen = 1;
      } else {
         reading = true;

         while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; if it comes before index 0, seen stays 0 and transactionId stays
            // null.
            if (index == -1) {
               reading = false;
            } else {
               // Any index other than 0 goes to ErrorReporter3.reportUnknownIndex, and if that
               // call returns, deserialize returns null.
               if (index != 0) {
                  ErrorReporter3.reportUnknownIndex(index);
                  return null;
               }

               transactionId = composite.decodeStringElement(serialDescriptor, 0);
               seen = 1;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // seen is 1 when index 0 was read and 0 otherwise, and it is passed ahead of the value.
      return new TmnAnalytics(seen, transactionId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      TmnAnalytics analytics = (TmnAnalytics) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, analytics.transactionId);
      composite.endStructure(serialDescriptor);
   }
}
