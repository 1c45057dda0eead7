/*
 * Reads and writes FwVersionsReaderEventAnalytics with kotlinx.serialization, using a fixed
 * 15-element descriptor whose element indices tie together childSerializers, deserialize and
 * serialize. Most elements are strings; index 5 is a nullable string, 8 an Int, 12 uses the
 * serializer the analytics class holds lazily at that index, and 13 is a ReaderAnalytics value.
 * Decoding either reads all elements in order or loops over whatever indices the format reports,
 * recording each decoded index in a bit mask that goes to the constructor with the values.
 * Encoding hands the value to ReaderAnalytics.write$Self and then writes elements 13 and 14
 * itself.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FwVersionsReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.ReaderAnalytics;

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

public final class FwVersionsReaderEventAnalyticsSerializer implements GeneratedSerializer {
   public static final FwVersionsReaderEventAnalyticsSerializer INSTANCE = new FwVersionsReaderEventAnalyticsSerializer();
   /**
    * Built once in the static block; its element names and their order fix the indices used by
    * every method below.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count, 15, matches the number of addElement calls below and the size of the
      // array that childSerializers builds.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FwVersionsReaderEventAnalytics", INSTANCE, 15
      );
      // Every element is added with isOptional false, and the order of these calls assigns indices
      // 0 to 14, so reordering them would shift every index used in the methods below.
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
      serialDescriptor.addElement("firmwareComponentVersions", false);
      descriptor = serialDescriptor;
   }

   /**
    * Returns one serializer per element index, in descriptor order.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = FwVersionsReaderEventAnalytics.$childSerializers;
      Object[] serializers = new KSerializer[15];
      // A single StringSerializer instance is reused for every plain string element.
      StringSerializer serializer = StringSerializer.INSTANCE;
      serializers[0] = serializer;
      serializers[1] = serializer;
      serializers[2] = serializer;
      serializers[3] = serializer;
      serializers[4] = serializer;
      // Element 5 accepts null, matching the nullable decode of connectionSessionTraceId in
      // deserialize.
      serializers[5] = BuiltinSerializersKt.getNullable(serializer);
      serializers[6] = serializer;
      serializers[7] = serializer;
      serializers[8] = IntSerializer.INSTANCE;
      serializers[9] = serializer;
      serializers[10] = serializer;
      serializers[11] = serializer;
      // Element 12 takes its serializer from the analytics class's lazy table, resolved here by
      // getValue; deserialize resolves the same entry at the same index.
      serializers[12] = childSerializers[12].getValue();
      serializers[13] = ReaderAnalyticsSerializer.INSTANCE;
      serializers[14] = serializer;
      return (KSerializer[]) serializers;
   }

   /**
    * Opens the structure, fills 15 locals either sequentially or by reported index, closes the
    * structure, and builds the object from the locals plus the mask of decoded elements.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = FwVersionsReaderEventAnalyticsSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = FwVersionsReaderEventAnalytics.$childSerializers;
      // When the decoder supports sequential decoding, the elements are read in index order
      // without asking for indices, so each one is read exactly once.
      boolean decodeSequentially = input.decodeSequentially();
      // Holds the map for element 12; it is also passed back as the previous value if index 12
      // appears again.
      Map splitFirmwareVersion = null;
      ReaderAnalytics readerEvent;
      String firmwareComponentVersions;
      String readerType;
      String connectionType;
      // Bit mask of the elements that were decoded.
      int seen;
      String cardReaderId;
      String sessionId;
      String outCommsRate;
      String inCommsRate;
      String connectionSessionTraceId;
      String firmwareVersion;
      int chargeCycleCount;
      String serialNumber;
      String paymentTimings;
      String eventName;
      if (decodeSequentially) {
         eventName = input.decodeStringElement(descriptor, 0);
         readerType = input.decodeStringElement(descriptor, 1);
         connectionType = input.decodeStringElement(descriptor, 2);
         firmwareVersion = input.decodeStringElement(descriptor, 3);
         serialNumber = input.decodeStringElement(descriptor, 4);
         // Null is passed as the previous value, and the decoded result may itself be null.
         connectionSessionTraceId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         inCommsRate = input.decodeStringElement(descriptor, 6);
         outCommsRate = input.decodeStringElement(descriptor, 7);
         chargeCycleCount = input.decodeIntElement(descriptor, 8);
         sessionId = input.decodeStringElement(descriptor, 9);
         cardReaderId = input.decodeStringElement(descriptor, 10);
         paymentTimings = input.decodeStringElement(descriptor, 11);
         splitFirmwareVersion = (Map) input.decodeSerializableElement(descriptor, 12,
               (DeserializationStrategy) childSerializers[12].getValue(), null);
         readerEvent = (ReaderAnalytics) input.decodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, null);
         firmwareComponentVersions = input.decodeStringElement(descriptor, 14);
         // 32767 is 2^15 - 1, so all 15 bits are set and every element counts as present.
         seen = 32767;
      } else {
         // Every local starts at null or 0, so an element absent from the input reaches the
         // constructor with that default and with its bit clear in seen.
         chargeCycleCount = 0;
         int decoding = 1;
         connectionSessionTraceId = null;
         eventName = null;
         firmwareComponentVersions = null;
         readerType = null;
         connectionType = null;
         cardReaderId = null;
         sessionId = null;
         outCommsRate = null;
         inCommsRate = null;
         firmwareVersion = null;
         serialNumber = null;
         paymentTimings = null;
         seen = 0;
         readerEvent = null;
         // Loops until the decoder reports -1, the end-of-structure index; each case decodes one
         // element and sets bit 1 << index, so chargeCycleCount at index 8 sets 0x100.
         while (decoding != 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  decoding = 0;
                  continue;
               case 0:
                  eventName = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  readerType = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  connectionType = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  firmwareVersion = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  serialNumber = input.decodeStringElement(descriptor, 4);
                  seen |= 0x10;
                  continue;
               case 5:
                  // The current value is passed as the previous one, so a repeated index decodes
                  // against what was read before.
                  connectionSessionTraceId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                        connectionSessionTraceId);
                  seen |= 0x20;
                  continue;
               case 6:
                  inCommsRate = input.decodeStringElement(descriptor, 6);
                  seen |= 0x40;
                  continue;
               case 7:
                  outCommsRate = input.decodeStringElement(descriptor, 7);
                  seen |= 0x80;
                  continue;
               case 8:
                  chargeCycleCount = input.decodeIntElement(descriptor, 8);
                  seen |= 0x100;
                  continue;
               case 9:
                  sessionId = input.decodeStringElement(descriptor, 9);
                  seen |= 0x200;
                  continue;
               case 10:
                  cardReaderId = input.decodeStringElement(descriptor, 10);
                  seen |= 0x400;
                  continue;
               case 11:
                  paymentTimings = input.decodeStringElement(descriptor, 11);
                  seen |= 0x800;
                  continue;
               case 12:
                  // As with element 5, the map read earlier is passed in if index 12 repeats.
                  splitFirmwareVersion = (Map) input.decodeSerializableElement(descriptor, 12,
                        (DeserializationStrategy) childSerializers[12].getValue(), splitFirmwareVersion);
                  seen |= 0x1000;
                  continue;
               case 13:
                  readerEvent = (ReaderAnalytics) input.decodeSerializableElement(descriptor, 13,
                        ReaderAnalyticsSerializer.INSTANCE, readerEvent);
                  seen |= 0x2000;
                  continue;
               case 14:
                  firmwareComponentVersions = input.decodeStringElement(descriptor, 14);
                  seen |= 0x4000;
                  continue;
               // Any index outside -1 to 14 is passed to SerializationErrors.reportUnknownIndex,
               // and the method then returns null.
               default:
                  SerializationErrors.reportUnknownIndex(decodeElementIndex);
                  return null;
            }
         }
      }
      // Both decoding paths reach this call only after their elements have been read.
      input.endStructure(descriptor);
      // The seen mask goes first; for input holding only eventName and chargeCycleCount, seen is
      // 0x1 | 0x100 = 257.
      return new FwVersionsReaderEventAnalytics(seen, eventName, readerType, connectionType, firmwareVersion, serialNumber,
            connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
            paymentTimings, splitFirmwareVersion, readerEvent, firmwareComponentVersions);
   }

   /**
    * Returns the shared descriptor built in the static block.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes in this order: write$Self with the value, the output and the descriptor; element 13
    * through ReaderAnalyticsSerializer; element 14 as a string; then endStructure.
    */
   @Override
   public final void serialize(Encoder encoder, Object o) {
      FwVersionsReaderEventAnalytics value = (FwVersionsReaderEventAnalytics) o;
      PluginGeneratedSerialDescriptor descriptor = FwVersionsReaderEventAnalyticsSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ReaderAnalytics.write$Self(value, output, descriptor);
      output.encodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, value.readerEvent);
      output.encodeStringElement(descriptor, 14, value.firmwareComponentVersions);
      output.endStructure(descriptor);
   }

   /**
    * Delegates to GeneratedSerializer's default implementation.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
