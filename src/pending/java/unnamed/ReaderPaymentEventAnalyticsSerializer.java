/*
 * Converts a four-element analytics structure to and from kotlinx.serialization form through one
 * shared descriptor. Elements 0 and 2 take serializers from the Lazy array n0.f, element 1 is a
 * string, and elements 2 and 3 may be null. deserialize collects the values and a bitmask of the
 * elements seen and passes both to n0's constructor; serialize writes all four in index order.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.CardreaderAnalytics$ReaderPaymentEventAnalytics$InteractionEventType;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReaderPaymentEventAnalyticsSerializer implements GeneratedSerializer {
   /**
    * Initialised before the static block, so the descriptor there is built with this non-null
    * instance.
    */
   public static final ReaderPaymentEventAnalyticsSerializer INSTANCE = new ReaderPaymentEventAnalyticsSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   public ReaderPaymentEventAnalyticsSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.n0.f;
      // Slot i serves element i; slots 2 and 3 are wrapped with getNullable to match the nullable
      // calls in deserialize and serialize.
      KSerializer[] serializers = new KSerializer[4];
      serializers[0] = (KSerializer)$childSerializers[0].getValue();
      serializers[1] = (KSerializer)StringSerializer.INSTANCE;
      serializers[2] = (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)$childSerializers[2].getValue());
      serializers[3] = (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ReaderPaymentEventAnalyticsSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.n0.f;
      boolean decoding = true;
      int seenMask = 0;
      CardreaderAnalytics$ReaderPaymentEventAnalytics$InteractionEventType interactionEventType = null;
      String eventName = null;
      Map eventData = null;
      String callerName = null;
      // Sequential mode reads all four elements in index order, so the mask is 15, the four low
      // bits.
      if(compositeDecoder.decodeSequentially()) {
         interactionEventType = (CardreaderAnalytics$ReaderPaymentEventAnalytics$InteractionEventType)compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)$childSerializers[0].getValue(), (Object)null);
         eventName = compositeDecoder.decodeStringElement(descriptor, 1);
         eventData = (Map)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)$childSerializers[2].getValue(), (Object)null);
         callerName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         seenMask = 15;
      } else {
         // Bits gather in this local and are copied into seenMask after the loop, e.g. reading
         // indices 1 and 3 gives 2 | 8 = 10.
         int mask = 0;

         while(decoding) {
            // -1 means no more elements; any other value names the next element in input order.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               // break only leaves the switch; the while test then sees decoding false and stops.
               break;
            case 0:
               mask |= 1;
               // Passing the current value as the previous one lets a repeated index see what its
               // earlier occurrence decoded.
               interactionEventType = (CardreaderAnalytics$ReaderPaymentEventAnalytics$InteractionEventType)compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)$childSerializers[0].getValue(), interactionEventType);
               break;
            case 1:
               mask |= 2;
               eventName = compositeDecoder.decodeStringElement(descriptor, 1);
               break;
            case 2:
               mask |= 4;
               // A null value here still sets bit 4, so the mask records that the element
               // appeared, not that it holds a value.
               eventData = (Map)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)$childSerializers[2].getValue(), eventData);
               break;
            case 3:
               mask |= 8;
               callerName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, callerName);
               break;
            default:
               // Indices past 3 go to ErrorReporter3.reportUnknownElement; if that call returns,
               // deserialize returns null.
               ErrorReporter3.reportUnknownElement(index);
               return null;
            }
         }

         seenMask = mask;
      }

      // Closes the structure on both paths before the object is built.
      compositeDecoder.endStructure(descriptor);
      // Elements never read reach the constructor as null with their mask bits clear.
      return new com.squareup.cdx.analytics.reader.n0(seenMask, interactionEventType, eventName, eventData, callerName);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      com.squareup.cdx.analytics.reader.n0 analytics = (com.squareup.cdx.analytics.reader.n0)value;
      PluginGeneratedSerialDescriptor descriptor = ReaderPaymentEventAnalyticsSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.n0.f;
      // The Lazy at slot 0 is resolved on each call; slot 2 is resolved the same way below.
      SerializationStrategy interactionEventTypeSerializer = (SerializationStrategy)$childSerializers[0].getValue();
      compositeEncoder.encodeSerializableElement(descriptor, 0, interactionEventTypeSerializer, analytics.b);
      compositeEncoder.encodeStringElement(descriptor, 1, analytics.c);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)$childSerializers[2].getValue(), analytics.d);
      // Elements 2 and 3 use the nullable encoder calls, so null values are accepted there.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)StringSerializer.INSTANCE, analytics.e);
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // Four addElement calls match the count 4; their order assigns indices 0 to 3, and each
      // false marks the element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics", INSTANCE, 4);
      serialDescriptor.addElement("interactionEventType", false);
      serialDescriptor.addElement("eventName", false);
      serialDescriptor.addElement("eventData", false);
      serialDescriptor.addElement("callerName", false);
      descriptor = serialDescriptor;
   }
}
