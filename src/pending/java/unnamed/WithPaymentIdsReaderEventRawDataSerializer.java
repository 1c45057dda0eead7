/*
 * Encodes and decodes WithPaymentIdsReaderEventRawData for kotlinx.serialization using elements
 * listed by hand. One shared descriptor names ten required elements in a fixed order. The indices
 * 0–9 used by serialize, deserialize and childSerializers must match that order. Elements are
 * strings, except an int at index 2, a nullable string at 5 and a nullable map at 9. The map's
 * serializer comes from the data class's lazy table. deserialize records in a bit mask which
 * elements it read and passes that mask as the first constructor argument.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.reader.WithPaymentIdsReaderEventRawData;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WithPaymentIdsReaderEventRawDataSerializer implements GeneratedSerializer {
   /**
    * Created in the static block before the descriptor, because the descriptor is built with a
    * reference to this instance.
    */
   public static final WithPaymentIdsReaderEventRawDataSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      WithPaymentIdsReaderEventRawDataSerializer serializer = new WithPaymentIdsReaderEventRawDataSerializer();
      INSTANCE = serializer;
      // The element count 10 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.WithPaymentIdsReaderEventRawData", (GeneratedSerializer)serializer, 10);
      // The second argument false marks each element as required rather than optional.
      serialDescriptor.addElement("inCommsRate", false);
      serialDescriptor.addElement("outCommsRate", false);
      serialDescriptor.addElement("chargeCycleCount", false);
      serialDescriptor.addElement("sessionId", false);
      serialDescriptor.addElement("cardReaderId", false);
      serialDescriptor.addElement("connectionSessionTraceId", false);
      serialDescriptor.addElement("clientTenderId", false);
      serialDescriptor.addElement("paymentSessionId", false);
      serialDescriptor.addElement("cardPresenceRequired", false);
      serialDescriptor.addElement("splitFirmwareVersion", false);
      descriptor = serialDescriptor;
   }

   public KSerializer[] childSerializers() {
      // Only entry 9 of the class's lazy serializer table is used; the other elements use built-in
      // serializers.
      Lazy[] lazySerializers = WithPaymentIdsReaderEventRawData.childSerializers;
      // Entries follow descriptor index order; index 5 and index 9 are wrapped as nullable.
      return new KSerializer[]{
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)IntSerializer.INSTANCE,
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)StringSerializer.INSTANCE,
         (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[9].getValue())
      };
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = WithPaymentIdsReaderEventRawData.childSerializers;
      // bit mask of the elements that were read
      int seen = 0;
      // Initialized here because case 5 passes its current value back as the previous value.
      String connectionSessionTraceId = null;
      String inCommsRate;
      String outCommsRate;
      int chargeCycleCount;
      String sessionId;
      String cardReaderId;
      String clientTenderId;
      String paymentSessionId;
      String cardPresenceRequired;
      Map splitFirmwareVersion;

      // In sequential mode the format supplies every element in index order, so each is read once.
      // The mask gets all ten bits, 1023 = 2^10 − 1.
      if (compositeDecoder.decodeSequentially()) {
         inCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         outCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         chargeCycleCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
         cardReaderId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
         // The last argument is the previous value for this element; none exists yet, so it is
         // null.
         connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         clientTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 6);
         paymentSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 7);
         cardPresenceRequired = compositeDecoder.decodeStringElement(serialDescriptor, 8);
         // Element 9 uses the lazily created map serializer, wrapped as nullable to match
         // childSerializers.
         splitFirmwareVersion = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), null);
         seen = 1023;
      } else {
         // Defaults until an element is seen; a missing element stays null or 0, and its bit stays
         // clear.
         boolean reading = true;
         chargeCycleCount = 0;
         splitFirmwareVersion = null;
         inCommsRate = null;
         outCommsRate = null;
         sessionId = null;
         cardReaderId = null;
         clientTenderId = null;
         paymentSessionId = null;
         cardPresenceRequired = null;

         while (reading) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // ends.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  inCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                  // Each case sets bit 1 << index. For example, if elements 0, 2 and 9 are read,
                  // seen is 1 + 4 + 512 = 517.
                  seen |= 1;
                  break;
               case 1:
                  outCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  chargeCycleCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  cardReaderId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  // The earlier value is passed back, so a repeated element 5 is decoded with the
                  // value seen before.
                  connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, connectionSessionTraceId);
                  seen |= 32;
                  break;
               case 6:
                  clientTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                  seen |= 64;
                  break;
               case 7:
                  paymentSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                  seen |= 128;
                  break;
               case 8:
                  cardPresenceRequired = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                  seen |= 256;
                  break;
               case 9:
                  // As with element 5, a repeated element 9 receives the earlier map as its
                  // previous value.
                  splitFirmwareVersion = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), splitFirmwareVersion);
                  seen |= 512;
                  break;
               default:
                  // An index other than -1 or 0–9 is reported, and decoding ends here without
                  // building a result or calling endStructure.
                  SerializerErrors.reportUnknownIndex(index);
                  return null;
            }
         }
      }

      // Reached from both modes, so endStructure always comes after the last element read and
      // before the object is built.
      compositeDecoder.endStructure(serialDescriptor);
      // Argument order is the mask first, then elements 0–9 in descriptor order.
      return new WithPaymentIdsReaderEventRawData(seen, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, clientTenderId, paymentSessionId, cardPresenceRequired, splitFirmwareVersion);
   }

   public SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   /**
    * Writes all ten elements in index order, whatever their values. Indices 5 and 9 go through the
    * nullable path, so a null field is written as null.
    */
   public void serialize(Encoder encoder, Object value) {
      WithPaymentIdsReaderEventRawData data = (WithPaymentIdsReaderEventRawData)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = WithPaymentIdsReaderEventRawData.childSerializers;
      // Fields are read directly from the data object; each call's index and method must agree
      // with childSerializers.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, data.inCommsRate);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, data.outCommsRate);
      compositeEncoder.encodeIntElement(serialDescriptor, 2, data.chargeCycleCount);
      compositeEncoder.encodeStringElement(serialDescriptor, 3, data.sessionId);
      compositeEncoder.encodeStringElement(serialDescriptor, 4, data.cardReaderId);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, data.connectionSessionTraceId);
      compositeEncoder.encodeStringElement(serialDescriptor, 6, data.clientTenderId);
      compositeEncoder.encodeStringElement(serialDescriptor, 7, data.paymentSessionId);
      compositeEncoder.encodeStringElement(serialDescriptor, 8, data.cardPresenceRequired);
      // Uses the same lazy table entry as deserialize, so both directions share one serializer for
      // the map.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy)lazySerializers[9].getValue(), data.splitFirmwareVersion);
      compositeEncoder.endStructure(serialDescriptor);
   }

   /**
    * The class has no type parameters, so the interface default is used.
    */
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
