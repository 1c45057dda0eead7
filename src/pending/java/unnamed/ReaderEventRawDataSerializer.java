/*
 * Serializes and deserializes the reader event raw data with kotlinx.serialization as seven
 * elements in a fixed order: two comms rates, a charge cycle count, a session id, a card reader
 * id, an optional trace id and an optional split firmware version map. The static descriptor
 * defines the names and indices, and childSerializers, serialize and deserialize must agree with
 * it element by element. Deserialization records which elements arrived in a bitmask and passes it
 * to the constructor along with the values.
 */
package unnamed;

import java.util.Map;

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

public final class ReaderEventRawDataSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, created in the static block before the descriptor that refers to it.
    */
   public static final ReaderEventRawDataSerializer INSTANCE;
   /**
    * The index each addElement call receives is that element's index in every other method here.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Element 6 takes its serializer from entry 6 of this lazy array; getValue resolves it on
      // first use.
      Lazy[] lazySerializers = com.squareup.cdx.analytics.reader.l0.i;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
      KSerializer nullableVersion = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[6].getValue());
      // Order must match the descriptor: indices 0, 1, 3 and 4 are plain strings, 2 is an int, and
      // 5 and 6 are nullable.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, nullableString, nullableVersion};
      return serializers;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor)serialDescriptor);
      Lazy[] lazySerializers = com.squareup.cdx.analytics.reader.l0.i;
      Map splitFirmwareVersion;
      String inCommsRate;
      String connectionSessionTraceId;
      String sessionId;
      String cardReaderId;
      int chargeCycleCount;
      int seenMask;
      String outCommsRate;
      // In sequential mode the format supplies every element in index order, so each one is read
      // directly without asking for indices.
      if (compositeDecoder.decodeSequentially()) {
         inCommsRate = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
         outCommsRate = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 1);
         chargeCycleCount = compositeDecoder.decodeIntElement((SerialDescriptor)serialDescriptor, 2);
         sessionId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 3);
         cardReaderId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 4);
         // Null is passed as the previous value because nothing was decoded before this element.
         connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         splitFirmwareVersion = (Map)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), (Object)null);
         // 127 is binary 1111111, one bit for each of elements 0 to 6.
         seenMask = 127;
      } else {
         // Otherwise elements may come in any order or be absent; each read sets bit 1 << index in
         // seenMask.
         boolean reading = true;
         chargeCycleCount = 0;
         seenMask = 0;
         splitFirmwareVersion = null;
         inCommsRate = null;
         connectionSessionTraceId = null;
         sessionId = null;
         cardReaderId = null;
         outCommsRate = null;

         while(reading) {
            int index = compositeDecoder.decodeElementIndex((SerialDescriptor)serialDescriptor);
            switch(index) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               inCommsRate = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               outCommsRate = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               chargeCycleCount = compositeDecoder.decodeIntElement((SerialDescriptor)serialDescriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               sessionId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               cardReaderId = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               // The earlier value is handed back as previousValue, so a repeated element can be
               // merged with it.
               connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, connectionSessionTraceId);
               seenMask |= 32;
               break;
            case 6:
               splitFirmwareVersion = (Map)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), splitFirmwareVersion);
               seenMask |= 64;
               break;
            default:
               // An index outside 0 to 6 goes to ErrorReporter3.reportUnknownIndex; null is
               // returned only if that call returns normally.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }
         }
      }

      // endStructure must follow the last element read, in both the sequential and the indexed
      // path.
      compositeDecoder.endStructure((SerialDescriptor)serialDescriptor);
      // seenMask is passed along with the values; with a mask of 31, elements 5 and 6 were never
      // read and stay null. The charge cycle count comes second here, ahead of the strings,
      // although its element index is 2.
      return new com.squareup.cdx.analytics.reader.l0(seenMask, chargeCycleCount, inCommsRate, outCommsRate, sessionId, cardReaderId, connectionSessionTraceId, splitFirmwareVersion);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value of any other type throws ClassCastException.
      com.squareup.cdx.analytics.reader.l0 rawData = (com.squareup.cdx.analytics.reader.l0)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)serialDescriptor);
      Lazy[] lazySerializers = com.squareup.cdx.analytics.reader.l0.i;
      // Elements are written in index order 0 to 6, matching the descriptor.
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 0, rawData.b);
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 1, rawData.c);
      compositeEncoder.encodeIntElement((SerialDescriptor)serialDescriptor, 2, rawData.d);
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 3, rawData.e);
      compositeEncoder.encodeStringElement((SerialDescriptor)serialDescriptor, 4, rawData.f);
      // The two nullable elements are passed to the encoder even when they are null.
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, rawData.g);
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor)serialDescriptor, 6, (SerializationStrategy)lazySerializers[6].getValue(), rawData.h);
      compositeEncoder.endStructure((SerialDescriptor)serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      ReaderEventRawDataSerializer serializer = new ReaderEventRawDataSerializer();
      INSTANCE = serializer;
      // The serial name and the count of 7 must match the addElement calls below; passing the
      // serializer lets the descriptor obtain child serializers from it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderEventRawData", (GeneratedSerializer)serializer, 7);
      // false declares each element non-optional, including the two nullable ones, because
      // nullability and optionality are separate.
      serialDescriptor.addElement("inCommsRate", false);
      serialDescriptor.addElement("outCommsRate", false);
      serialDescriptor.addElement("chargeCycleCount", false);
      serialDescriptor.addElement("sessionId", false);
      serialDescriptor.addElement("cardReaderId", false);
      serialDescriptor.addElement("connectionSessionTraceId", false);
      serialDescriptor.addElement("splitFirmwareVersion", false);
      descriptor = serialDescriptor;
   }
}
