/*
 * Converts PaymentReaderEventAnalytics to and from kotlinx.serialization's element form, following
 * a 30-element descriptor built once in the static block. The descriptor fixes each field's index,
 * and childSerializers, deserialize and serialize all rely on those same indices. Element 12 uses
 * a lazily obtained serializer from the model's childSerializers array, and element 13 uses
 * ReaderAnalyticsSerializer. Decoding gathers every element into locals plus a presence mask, then
 * builds the object in one constructor call. Encoding writes elements 13 to 29 itself after
 * handing the object to ReaderAnalytics.writeSelf.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.reader.PaymentReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.ReaderAnalytics;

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

public final class PaymentReaderEventAnalyticsSerializer implements GeneratedSerializer {
   /**
    * Created in the static block and passed to the descriptor's constructor, so it exists before
    * the descriptor does.
    */
   public static final PaymentReaderEventAnalyticsSerializer INSTANCE;
   /**
    * Element names and order here define the indices 0 to 29 that every method in this class uses.
    */
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entry 12 of this array is a Lazy, so its serializer is fetched only when first needed;
      // deserialize reads the same entry.
      Lazy[] lazies = PaymentReaderEventAnalytics.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Holds one serializer per element in index order: 5 is a nullable String, 8 is Int, 12
      // comes from the lazy entry, 13 is ReaderAnalyticsSerializer and the rest are String. A
      // change to the descriptor needs a matching change to this array.
      return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)lazies[12].getValue(), ReaderAnalyticsSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
   }

   /**
    * Reads one PaymentReaderEventAnalytics from the decoder in one of two modes, then builds it in
    * a single constructor call with the presence mask first.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Opens the element group for this descriptor; every read goes through composite until
      // endStructure.
      CompositeDecoder composite = decoder.beginStructure(desc);
      // This is the same lazy array childSerializers uses; only entry 12 is read from it.
      Lazy[] lazies = PaymentReaderEventAnalytics.childSerializers;
      // Initialized here rather than in the index-mode branch, which resets every other local; it
      // stays null if element 12 never appears.
      Map splitFirmwareVersion = null;
      String eventName;
      String readerType;
      String connectionType;
      String firmwareVersion;
      String serialNumber;
      String connectionSessionTraceId;
      String inCommsRate;
      String outCommsRate;
      int chargeCycleCount;
      String sessionId;
      String cardReaderId;
      String paymentTimings;
      ReaderAnalytics readerEvent;
      String paymentResult;
      String standardMessage;
      String cardAction;
      String approvedOffline;
      String cardBrand;
      String present;
      String willContinuePayment;
      String transactionType;
      String amountAuthorized;
      String startPaymentResult;
      String brandId;
      String requestType;
      String tmnTransactionResult;
      String transactionId;
      String loyaltyPassUrl;
      String merchantLoyaltyId;
      // bit mask of the elements that were present
      int seen;
      // In sequential mode the decoder supplies all 30 elements in order, so each is read directly
      // by index with no index loop.
      if (composite.decodeSequentially()) {
         eventName = composite.decodeStringElement(desc, 0);
         readerType = composite.decodeStringElement(desc, 1);
         connectionType = composite.decodeStringElement(desc, 2);
         firmwareVersion = composite.decodeStringElement(desc, 3);
         serialNumber = composite.decodeStringElement(desc, 4);
         // Element 5 is read as a nullable String with no previous value, so it may come back
         // null.
         connectionSessionTraceId = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
         inCommsRate = composite.decodeStringElement(desc, 6);
         outCommsRate = composite.decodeStringElement(desc, 7);
         // Element 8 is the only Int; every other element in this run except 5, 12 and 13 is a
         // plain String.
         chargeCycleCount = composite.decodeIntElement(desc, 8);
         sessionId = composite.decodeStringElement(desc, 9);
         cardReaderId = composite.decodeStringElement(desc, 10);
         paymentTimings = composite.decodeStringElement(desc, 11);
         // Element 12 decodes through the lazy serializer, and the result is cast to Map.
         splitFirmwareVersion = (Map)composite.decodeSerializableElement(desc, 12, (DeserializationStrategy)lazies[12].getValue(), null);
         // Element 13 decodes through ReaderAnalyticsSerializer with no previous value.
         readerEvent = (ReaderAnalytics)composite.decodeSerializableElement(desc, 13, ReaderAnalyticsSerializer.INSTANCE, null);
         paymentResult = composite.decodeStringElement(desc, 14);
         standardMessage = composite.decodeStringElement(desc, 15);
         cardAction = composite.decodeStringElement(desc, 16);
         approvedOffline = composite.decodeStringElement(desc, 17);
         cardBrand = composite.decodeStringElement(desc, 18);
         present = composite.decodeStringElement(desc, 19);
         willContinuePayment = composite.decodeStringElement(desc, 20);
         transactionType = composite.decodeStringElement(desc, 21);
         amountAuthorized = composite.decodeStringElement(desc, 22);
         startPaymentResult = composite.decodeStringElement(desc, 23);
         brandId = composite.decodeStringElement(desc, 24);
         requestType = composite.decodeStringElement(desc, 25);
         tmnTransactionResult = composite.decodeStringElement(desc, 26);
         transactionId = composite.decodeStringElement(desc, 27);
         loyaltyPassUrl = composite.decodeStringElement(desc, 28);
         merchantLoyaltyId = composite.decodeStringElement(desc, 29);
         // 1073741823 is 0x3FFFFFFF, with bits 0 to 29 all set, marking every element as present.
         seen = 1073741823;
      } else {
         // In index mode every local starts at null or 0, so an element the input omits reaches
         // the constructor with that default and its bit clear in seen.
         seen = 0;
         chargeCycleCount = 0;
         // Cleared only by index -1, so the loop runs until the decoder reports the end or an
         // unknown index returns early.
         boolean decoding = true;
         readerEvent = null;
         connectionSessionTraceId = null;
         cardAction = null;
         approvedOffline = null;
         cardBrand = null;
         present = null;
         willContinuePayment = null;
         transactionType = null;
         amountAuthorized = null;
         startPaymentResult = null;
         brandId = null;
         requestType = null;
         tmnTransactionResult = null;
         transactionId = null;
         loyaltyPassUrl = null;
         eventName = null;
         paymentResult = null;
         connectionType = null;
         readerType = null;
         merchantLoyaltyId = null;
         firmwareVersion = null;
         standardMessage = null;
         cardReaderId = null;
         sessionId = null;
         outCommsRate = null;
         inCommsRate = null;
         serialNumber = null;
         paymentTimings = null;
         while (decoding) {
            // decodeElementIndex returns the next element's index, or -1 once the structure has no
            // more.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               // Ends the loop; the bits set so far in seen are what gets passed to the
               // constructor.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  eventName = composite.decodeStringElement(desc, 0);
                  // Each case sets bit 1 << index; e.g. input with only elements 0, 8 and 13
                  // leaves seen = 0x1 | 0x100 | 0x2000 = 0x2101.
                  seen |= 0x1;
                  break;
               case 1:
                  readerType = composite.decodeStringElement(desc, 1);
                  seen |= 0x2;
                  break;
               case 2:
                  connectionType = composite.decodeStringElement(desc, 2);
                  seen |= 0x4;
                  break;
               case 3:
                  firmwareVersion = composite.decodeStringElement(desc, 3);
                  seen |= 0x8;
                  break;
               case 4:
                  serialNumber = composite.decodeStringElement(desc, 4);
                  seen |= 0x10;
                  break;
               case 5:
                  // The current value is passed as the previous value, so a repeated element 5
                  // receives what was read before; elements 12 and 13 do the same.
                  connectionSessionTraceId = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                  seen |= 0x20;
                  break;
               case 6:
                  inCommsRate = composite.decodeStringElement(desc, 6);
                  seen |= 0x40;
                  break;
               case 7:
                  outCommsRate = composite.decodeStringElement(desc, 7);
                  seen |= 0x80;
                  break;
               case 8:
                  chargeCycleCount = composite.decodeIntElement(desc, 8);
                  seen |= 0x100;
                  break;
               case 9:
                  sessionId = composite.decodeStringElement(desc, 9);
                  seen |= 0x200;
                  break;
               case 10:
                  cardReaderId = composite.decodeStringElement(desc, 10);
                  seen |= 0x400;
                  break;
               case 11:
                  paymentTimings = composite.decodeStringElement(desc, 11);
                  seen |= 0x800;
                  break;
               case 12:
                  // The lazy serializer is fetched here only when element 12 actually appears in
                  // the input.
                  splitFirmwareVersion = (Map)composite.decodeSerializableElement(desc, 12, (DeserializationStrategy)lazies[12].getValue(), splitFirmwareVersion);
                  seen |= 0x1000;
                  break;
               case 13:
                  readerEvent = (ReaderAnalytics)composite.decodeSerializableElement(desc, 13, ReaderAnalyticsSerializer.INSTANCE, readerEvent);
                  seen |= 0x2000;
                  break;
               case 14:
                  paymentResult = composite.decodeStringElement(desc, 14);
                  seen |= 0x4000;
                  break;
               case 15:
                  standardMessage = composite.decodeStringElement(desc, 15);
                  seen |= 0x8000;
                  break;
               case 16:
                  cardAction = composite.decodeStringElement(desc, 16);
                  seen |= 0x10000;
                  break;
               case 17:
                  approvedOffline = composite.decodeStringElement(desc, 17);
                  seen |= 0x20000;
                  break;
               case 18:
                  cardBrand = composite.decodeStringElement(desc, 18);
                  seen |= 0x40000;
                  break;
               case 19:
                  present = composite.decodeStringElement(desc, 19);
                  seen |= 0x80000;
                  break;
               case 20:
                  willContinuePayment = composite.decodeStringElement(desc, 20);
                  seen |= 0x100000;
                  break;
               case 21:
                  transactionType = composite.decodeStringElement(desc, 21);
                  seen |= 0x200000;
                  break;
               case 22:
                  amountAuthorized = composite.decodeStringElement(desc, 22);
                  seen |= 0x400000;
                  break;
               case 23:
                  startPaymentResult = composite.decodeStringElement(desc, 23);
                  seen |= 0x800000;
                  break;
               case 24:
                  brandId = composite.decodeStringElement(desc, 24);
                  seen |= 0x1000000;
                  break;
               case 25:
                  requestType = composite.decodeStringElement(desc, 25);
                  seen |= 0x2000000;
                  break;
               case 26:
                  tmnTransactionResult = composite.decodeStringElement(desc, 26);
                  seen |= 0x4000000;
                  break;
               case 27:
                  transactionId = composite.decodeStringElement(desc, 27);
                  seen |= 0x8000000;
                  break;
               case 28:
                  loyaltyPassUrl = composite.decodeStringElement(desc, 28);
                  seen |= 0x10000000;
                  break;
               case 29:
                  merchantLoyaltyId = composite.decodeStringElement(desc, 29);
                  seen |= 0x20000000;
                  break;
               default:
                  // Any index other than -1 and 0 to 29 goes to ErrorReporter3.unknownField; if
                  // that call returns, deserialize returns null without calling endStructure.
                  ErrorReporter3.unknownField(index);
                  return null;
            }
         }
      }

      // Closes the group opened by beginStructure before the object is built.
      composite.endStructure(desc);
      // seen goes first so the constructor can tell which of the 30 elements the input supplied;
      // the rest follow in index order.
      return new PaymentReaderEventAnalytics(seen, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, paymentResult, standardMessage, cardAction, approvedOffline, cardBrand, present, willContinuePayment, transactionType, amountAuthorized, startPaymentResult, brandId, requestType, tmnTransactionResult, transactionId, loyaltyPassUrl, merchantLoyaltyId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the shared descriptor from the static block, so every caller sees the same element
      // list.
      return (SerialDescriptor)descriptor;
   }

   /**
    * Writes the object into one structure bounded by beginStructure and endStructure, in the order
    * the descriptor defines.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast is unchecked, so a value of any other type fails here with ClassCastException.
      PaymentReaderEventAnalytics analytics = (PaymentReaderEventAnalytics)value;
      CompositeEncoder composite = encoder.beginStructure((SerialDescriptor)descriptor);
      // Receives the whole object, the encoder and the descriptor before this method encodes
      // anything itself.
      ReaderAnalytics.writeSelf(analytics, composite, descriptor);
      // This method itself encodes only elements 13 to 29, in index order, with indices matching
      // the descriptor; element 13 goes through ReaderAnalyticsSerializer and the rest are written
      // as Strings.
      composite.encodeSerializableElement((SerialDescriptor)descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, analytics.readerEvent);
      composite.encodeStringElement((SerialDescriptor)descriptor, 14, analytics.paymentResult);
      composite.encodeStringElement((SerialDescriptor)descriptor, 15, analytics.standardMessage);
      composite.encodeStringElement((SerialDescriptor)descriptor, 16, analytics.cardAction);
      composite.encodeStringElement((SerialDescriptor)descriptor, 17, analytics.approvedOffline);
      composite.encodeStringElement((SerialDescriptor)descriptor, 18, analytics.cardBrand);
      composite.encodeStringElement((SerialDescriptor)descriptor, 19, analytics.present);
      composite.encodeStringElement((SerialDescriptor)descriptor, 20, analytics.willContinuePayment);
      composite.encodeStringElement((SerialDescriptor)descriptor, 21, analytics.transactionType);
      composite.encodeStringElement((SerialDescriptor)descriptor, 22, analytics.amountAuthorized);
      composite.encodeStringElement((SerialDescriptor)descriptor, 23, analytics.startPaymentResult);
      composite.encodeStringElement((SerialDescriptor)descriptor, 24, analytics.brandId);
      composite.encodeStringElement((SerialDescriptor)descriptor, 25, analytics.requestType);
      composite.encodeStringElement((SerialDescriptor)descriptor, 26, analytics.tmnTransactionResult);
      composite.encodeStringElement((SerialDescriptor)descriptor, 27, analytics.transactionId);
      composite.encodeStringElement((SerialDescriptor)descriptor, 28, analytics.loyaltyPassUrl);
      composite.encodeStringElement((SerialDescriptor)descriptor, 29, analytics.merchantLoyaltyId);
      // Closes the group opened at beginStructure and must come after the last element.
      composite.endStructure((SerialDescriptor)descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Delegates to the library's default implementation of this method.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PaymentReaderEventAnalyticsSerializer serializer = new PaymentReaderEventAnalyticsSerializer();
      INSTANCE = serializer;
      // The serial name, this serializer and an element count of 30 must agree with the 30
      // addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.PaymentReaderEventAnalytics", (GeneratedSerializer)serializer, 30);
      // Each element is added with isOptional false, so all 30 are declared required; the order of
      // these calls sets indices 0 to 29.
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
      serialDescriptor.addElement("paymentResult", false);
      serialDescriptor.addElement("standardMessage", false);
      serialDescriptor.addElement("cardAction", false);
      serialDescriptor.addElement("approvedOffline", false);
      serialDescriptor.addElement("cardBrand", false);
      serialDescriptor.addElement("present", false);
      serialDescriptor.addElement("willContinuePayment", false);
      serialDescriptor.addElement("transactionType", false);
      serialDescriptor.addElement("amountAuthorized", false);
      serialDescriptor.addElement("startPaymentResult", false);
      serialDescriptor.addElement("brandId", false);
      serialDescriptor.addElement("requestType", false);
      serialDescriptor.addElement("tmnTransactionResult", false);
      serialDescriptor.addElement("transactionId", false);
      serialDescriptor.addElement("loyaltyPassUrl", false);
      serialDescriptor.addElement("merchantLoyaltyId", false);
      // Assigned last, once all elements are added, so the field is only ever set to a complete
      // descriptor.
      descriptor = serialDescriptor;
   }
}
