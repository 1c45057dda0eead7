/*
 * Serializes and deserializes TmsLethalityAnalytics with kotlinx.serialization as a four-element
 * structure: a serialNumber string, nullable tmsCountryCode and accountCountryCode strings, and a
 * nullable isExistingDevice boolean. One shared instance owns a descriptor built once in the
 * static block. The element indices 0 to 3 registered there are the order used by
 * childSerializers, serialize and deserialize, so all four must change together. Decoding tracks
 * which elements arrived in a bitmask that is handed to the TmsLethalityAnalytics constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmsLethalityAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TmsLethalityAnalyticsSerializer implements GeneratedSerializer {

   /**
    * The static block passes INSTANCE to the descriptor, and the declaration order ensures
    * INSTANCE is set before that block runs.
    */
   public static final TmsLethalityAnalyticsSerializer INSTANCE = new TmsLethalityAnalyticsSerializer();


   private static final PluginGeneratedSerialDescriptor descriptor;


   static {
      // The element count of 4 must match the four addElement calls that follow.
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.squareup.cdx.analytics.reader.CardreaderAnalytics.TmsLethalityAnalytics", INSTANCE, 4);

      // Each element is added with isOptional false, so all four are registered as required.
      pluginGeneratedSerialDescriptor.addElement("serialNumber", false);

      pluginGeneratedSerialDescriptor.addElement("tmsCountryCode", false);

      pluginGeneratedSerialDescriptor.addElement("accountCountryCode", false);

      pluginGeneratedSerialDescriptor.addElement("isExistingDevice", false);

      descriptor = pluginGeneratedSerialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Serializers are listed by element index; only index 0, serialNumber, is non-nullable.
      return new KSerializer[] {stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
      String serialNumber;
      Boolean isExistingDevice;
      String accountCountryCode;
      String tmsCountryCode;
      // Bit mask of the elements that were read, one bit per element index.
      int seenMask;
      // In sequential mode the format supplies elements in index order, so all four are read
      // directly and the mask becomes 15 (binary 1111, every element seen).
      if (compositeDecoder.decodeSequentially()) {
         serialNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         tmsCountryCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
         accountCountryCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
         isExistingDevice = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, null);
         seenMask = 15;
      } else {
         // Otherwise elements may arrive in any order until decodeElementIndex returns -1; values
         // start as null and the mask starts at 0.
         boolean decoding = true;
         seenMask = 0;
         serialNumber = null;
         isExistingDevice = null;
         accountCountryCode = null;
         tmsCountryCode = null;

         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // Any index outside 0 to 3 goes to throwUnknownField; the return after
                           // it runs only if that call returns.
                           SerializationErrors.throwUnknownField(index);
                           return null;
                        }

                        // The current value is passed as the previous one, so a repeated element
                        // is decoded with the earlier value available.
                        isExistingDevice = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3,
                              BooleanSerializer.INSTANCE, isExistingDevice);
                        // Example: if only serialNumber and isExistingDevice arrive, the mask is 1
                        // | 8 = 9, and the other two values stay null.
                        seenMask |= 8;
                     } else {
                        accountCountryCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, accountCountryCode);
                        seenMask |= 4;
                     }
                  } else {
                     tmsCountryCode = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, tmsCountryCode);
                     seenMask |= 2;
                  }
               } else {
                  serialNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // The structure is closed only after every element has been read.
      compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
      // The mask is passed first, followed by the four values in element order.
      return new TmsLethalityAnalytics(seenMask, serialNumber, tmsCountryCode, accountCountryCode, isExistingDevice);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // Unchecked cast: a value of any other type throws ClassCastException.
      TmsLethalityAnalytics analytics = (TmsLethalityAnalytics) value;
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
      // All four elements are written in index order on every call, including those whose value is
      // null.
      compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, analytics.serialNumber);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, analytics.tmsCountryCode);
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, analytics.accountCountryCode);
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, analytics.isExistingDevice);
      compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the GeneratedSerializer default implementation.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
