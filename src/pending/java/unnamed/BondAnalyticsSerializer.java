/*
 * Converts BondAnalytics values to and from kotlinx.serialization formats as a structure of four
 * string elements, indexed 0 to 3 in the order of the addElement calls. The static block creates
 * the single shared INSTANCE and the descriptor that every method uses. serialize always writes
 * all four strings in index order. deserialize accepts them either by position or in any order the
 * format reports, setting one mask bit per element received.
 */
package unnamed;

import com.squareup.cdx.analytics.BondAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BondAnalyticsSerializer implements GeneratedSerializer {

   public static final BondAnalyticsSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;


   static {
      BondAnalyticsSerializer serializer = new BondAnalyticsSerializer();
      INSTANCE = serializer;
      // The element count of 4 sizes the descriptor. The names added below, spelled as they are,
      // are the keys written to the format, so renaming one breaks reading data already stored
      // under the old key. The false argument marks each element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.BondAnalytics", serializer, 4);
      serialDescriptor.addElement("periphalDeviceId", false);
      serialDescriptor.addElement("connectionType", false);
      serialDescriptor.addElement("peripheralManufacturer", false);
      serialDescriptor.addElement("periphalModel", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The position in this array is the element index; all four elements use the string
      // serializer.
      return new KSerializer[]{((KSerializer)stringSerializer), (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // These start as null so that any element the input never supplies stays null, with its mask
      // bit clear.
      String deviceId = null;
      String connectionType = null;
      String manufacturer = null;
      String model = null;
      boolean reading;
      int seenMask;
      // In sequential decoding all four elements are read by position, so the mask is set at once
      // to 15 (binary 1111).
      if(composite.decodeSequentially()) {
         deviceId = composite.decodeStringElement(serialDescriptor, 0);
         connectionType = composite.decodeStringElement(serialDescriptor, 1);
         manufacturer = composite.decodeStringElement(serialDescriptor, 2);
         model = composite.decodeStringElement(serialDescriptor, 3);
         seenMask = 15;
      } else {
         reading = true;

         for(seenMask = 0; reading; ) {
            // -1 ends the structure. Indices 0 to 3 set bits 1, 2, 4 and 8 in that order, so, for
            // example, receiving only the manufacturer and the model leaves the mask at 12.
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           // An index past 3 goes to SerializationErrors.onUnknownIndex; the null
                           // return is reached only if that call returns normally.
                           SerializationErrors.onUnknownIndex(index);
                           return null;
                        }

                        model = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                     } else {
                        manufacturer = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                     }
                  } else {
                     connectionType = composite.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  deviceId = composite.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // The mask goes first, so the constructor can tell which of the four strings were really
      // read rather than left null.
      return new BondAnalytics(seenMask, deviceId, connectionType, manufacturer, model);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BondAnalytics analytics = (BondAnalytics) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Every element is written, from index 0 to index 3, matching the descriptor and the order
      // that the sequential read in deserialize expects.
      composite.encodeStringElement(serialDescriptor, 0, analytics.periphalDeviceId);
      composite.encodeStringElement(serialDescriptor, 1, analytics.connectionType);
      composite.encodeStringElement(serialDescriptor, 2, analytics.peripheralManufacturer);
      composite.encodeStringElement(serialDescriptor, 3, analytics.periphalModel);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
