/*
 * Converts one 16-element analytics structure to and from kotlinx.serialization form, using a
 * single descriptor built in the static block. childSerializers lists element serializers in
 * descriptor index order. deserialize reads elements either in one fixed sequence or by index,
 * recording each element seen as a bit in a mask that goes to z's constructor with the values.
 * serialize calls h0.a first and then writes indices 13 to 15 itself.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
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

public final class FirmwareTmsEventAnalyticsSerializer implements GeneratedSerializer {
   /**
    * Initialised before the static block runs, so the descriptor constructor there receives a
    * non-null serializer; placing this line after the block would pass null.
    */
   public static final FirmwareTmsEventAnalyticsSerializer INSTANCE = new FirmwareTmsEventAnalyticsSerializer();
   /**
    * Assigned only in the static block and returned by getDescriptor; every encode and decode call
    * here uses this same instance.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   public FirmwareTmsEventAnalyticsSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.z.s;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entry i serves element i: index 5 is the only nullable string, index 8 is an int, index 12
      // comes from the Lazy at slot 12 of z.s, index 13 uses ReaderAnalyticsSerializer, and the
      // rest are plain strings.
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)$childSerializers[12].getValue(), (KSerializer)ReaderAnalyticsSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = FirmwareTmsEventAnalyticsSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.z.s;
      boolean decoding = true;
      // Bit i is set when element i is read, e.g. reading indices 0, 1 and 8 gives 1 | 2 | 256 =
      // 259; values never read stay null, or 0 for the count.
      int seenMask = 0;
      int chargeCycleCount = 0;
      String eventName = null;
      String readerType = null;
      String connectionType = null;
      String firmwareVersion = null;
      String serialNumber = null;
      String connectionSessionTraceId = null;
      String inCommsRate = null;
      String outCommsRate = null;
      String sessionId = null;
      String cardReaderId = null;
      String paymentTimings = null;
      Map splitFirmwareVersion = null;
      com.squareup.cdx.analytics.reader.h0 readerEvent = null;
      String tmsCountryCode = null;
      String userCountryCode = null;
      // When the decoder promises every element in index order, all 16 are read straight through
      // without asking for indices.
      if(compositeDecoder.decodeSequentially()) {
         eventName = compositeDecoder.decodeStringElement(descriptor, 0);
         readerType = compositeDecoder.decodeStringElement(descriptor, 1);
         connectionType = compositeDecoder.decodeStringElement(descriptor, 2);
         firmwareVersion = compositeDecoder.decodeStringElement(descriptor, 3);
         serialNumber = compositeDecoder.decodeStringElement(descriptor, 4);
         // Element 5 may be null, so it goes through the nullable call; null is the previous value
         // because nothing was read before.
         connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         inCommsRate = compositeDecoder.decodeStringElement(descriptor, 6);
         outCommsRate = compositeDecoder.decodeStringElement(descriptor, 7);
         chargeCycleCount = compositeDecoder.decodeIntElement(descriptor, 8);
         sessionId = compositeDecoder.decodeStringElement(descriptor, 9);
         cardReaderId = compositeDecoder.decodeStringElement(descriptor, 10);
         paymentTimings = compositeDecoder.decodeStringElement(descriptor, 11);
         // The Lazy at slot 12 is resolved here and its result is cast to Map.
         splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(descriptor, 12, (DeserializationStrategy)$childSerializers[12].getValue(), (Object)null);
         readerEvent = (com.squareup.cdx.analytics.reader.h0)compositeDecoder.decodeSerializableElement(descriptor, 13, (DeserializationStrategy)ReaderAnalyticsSerializer.INSTANCE, (Object)null);
         tmsCountryCode = compositeDecoder.decodeStringElement(descriptor, 14);
         userCountryCode = compositeDecoder.decodeStringElement(descriptor, 15);
         // 65535 is 0xFFFF, all 16 bits set, since every element was read.
         seenMask = 65535;
      } else {
         while(decoding) {
            // decodeElementIndex returns -1 when no elements remain, otherwise the index of the
            // next element in the order it appears in the input.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               // continue goes back to the while test, which now sees decoding false and leaves
               // the loop.
               continue;
            case 0:
               seenMask |= 1;
               eventName = compositeDecoder.decodeStringElement(descriptor, 0);
               continue;
            case 1:
               seenMask |= 2;
               readerType = compositeDecoder.decodeStringElement(descriptor, 1);
               continue;
            case 2:
               seenMask |= 4;
               connectionType = compositeDecoder.decodeStringElement(descriptor, 2);
               continue;
            case 3:
               seenMask |= 8;
               firmwareVersion = compositeDecoder.decodeStringElement(descriptor, 3);
               continue;
            case 4:
               seenMask |= 16;
               serialNumber = compositeDecoder.decodeStringElement(descriptor, 4);
               continue;
            case 5:
               seenMask |= 32;
               // The current value is passed as the previous one, so a repeated index hands the
               // decoder what its earlier occurrence produced; a repeated plain string simply
               // overwrites.
               connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, connectionSessionTraceId);
               continue;
            case 6:
               seenMask |= 64;
               inCommsRate = compositeDecoder.decodeStringElement(descriptor, 6);
               continue;
            case 7:
               seenMask |= 128;
               outCommsRate = compositeDecoder.decodeStringElement(descriptor, 7);
               continue;
            case 8:
               seenMask |= 256;
               // A count never read stays 0; only the clear 256 bit tells it apart from a decoded
               // 0.
               chargeCycleCount = compositeDecoder.decodeIntElement(descriptor, 8);
               continue;
            case 9:
               seenMask |= 512;
               sessionId = compositeDecoder.decodeStringElement(descriptor, 9);
               continue;
            case 10:
               seenMask |= 1024;
               cardReaderId = compositeDecoder.decodeStringElement(descriptor, 10);
               continue;
            case 11:
               seenMask |= 2048;
               paymentTimings = compositeDecoder.decodeStringElement(descriptor, 11);
               continue;
            case 12:
               seenMask |= 4096;
               splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(descriptor, 12, (DeserializationStrategy)$childSerializers[12].getValue(), splitFirmwareVersion);
               continue;
            case 13:
               seenMask |= 8192;
               readerEvent = (com.squareup.cdx.analytics.reader.h0)compositeDecoder.decodeSerializableElement(descriptor, 13, (DeserializationStrategy)ReaderAnalyticsSerializer.INSTANCE, readerEvent);
               continue;
            case 14:
               seenMask |= 16384;
               tmsCountryCode = compositeDecoder.decodeStringElement(descriptor, 14);
               continue;
            case 15:
               seenMask |= 32768;
               userCountryCode = compositeDecoder.decodeStringElement(descriptor, 15);
               continue;
            default:
               // Any index past 15 is passed to ErrorReporter3.reportUnknownElement, and if that
               // call returns, deserialize returns null.
               ErrorReporter3.reportUnknownElement(index);
               return null;
            }
         }
      }

      // Runs after the last element on both paths, closing the structure opened by beginStructure.
      compositeDecoder.endStructure(descriptor);
      // Passes the mask first and then the 16 values in descriptor index order.
      return new com.squareup.cdx.analytics.reader.z(seenMask, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, tmsCountryCode, userCountryCode);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      com.squareup.cdx.analytics.reader.z analytics = (com.squareup.cdx.analytics.reader.z)value;
      PluginGeneratedSerialDescriptor descriptor = FirmwareTmsEventAnalyticsSerializer.descriptor;
      // Opened with this class's descriptor, so the call below and the three writes after it share
      // the same 16-element layout.
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Writes the elements shared with the parent analytics type
      com.squareup.cdx.analytics.reader.h0.a(analytics, compositeEncoder, descriptor);
      // This method itself writes only indices 13 to 15, in ascending order, before endStructure
      // closes the structure.
      compositeEncoder.encodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, analytics.p);
      compositeEncoder.encodeStringElement(descriptor, 14, analytics.q);
      compositeEncoder.encodeStringElement(descriptor, 15, analytics.r);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // The count 16 must match the 16 addElement calls and the indices used in every method; the
      // name string identifies the serialized type.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FirmwareTmsEventAnalytics", INSTANCE, 16);
      // Each false marks the element as not optional; call order assigns indices, so eventName is
      // 0 and userCountryCode is 15.
      serialDescriptor.addElement("eventName", false);
      serialDescriptor.addElement("readerType", false);
      serialDescriptor.addElement("connectionType", false);
      serialDescriptor.addElement("firmwareVersion", false);
      serialDescriptor.addElement("serialNumber", false);
      serialDescriptor.addElement("connectionSessionTraceId", false);
      serialDescriptor.addElement("inCommsRate", false);
      serialDescriptor.addElement("outCommsRate", false);
      serialDescriptor.addElement("chargeCycleCount", false);
      serialDescriptor.addElement("sessionId", false);
      serialDescriptor.addElement("cardReaderId", false);
      serialDescriptor.addElement("paymentTimings", false);
      serialDescriptor.addElement("splitFirmwareVersion", false);
      serialDescriptor.addElement("readerEvent", false);
      serialDescriptor.addElement("tmsCountryCode", false);
      serialDescriptor.addElement("userCountryCode", false);
      descriptor = serialDescriptor;
   }
}
