/*
 * kotlinx.serialization serializer for CardReaderFeatureOutput.OnReaderReady, a structure with a
 * single element, readerType, whose serializer is taken lazily from OnReaderReady.serializers. The
 * descriptor is built once in the static initializer and is shared by every method. deserialize
 * handles both sequential and indexed decoding and passes a bitmask of the elements it read to the
 * constructor. serialize leaves the field writing to the class's own write$Self.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.CardreaderType;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnReaderReadySerializer implements GeneratedSerializer {
   public static final OnReaderReadySerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      OnReaderReadySerializer serializer = new OnReaderReadySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady", serializer, 1);
      // The false argument marks readerType as not optional.
      serialDescriptor.addElement("readerType", false);
      descriptor = serialDescriptor;
   }

   public OnReaderReadySerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 of the shared Lazy array supplies the readerType serializer, the same one that
      // deserialize uses.
      Lazy[] serializers = CardReaderFeatureOutput.OnReaderReady.serializers;
      KSerializer readerTypeSerializer = (KSerializer)serializers[0].getValue();
      return new KSerializer[]{readerTypeSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = CardReaderFeatureOutput.OnReaderReady.serializers;
      // When the decoder reports sequential decoding, element 0 is read directly with no index
      // loop, so it counts as seen from the start.
      boolean sequential = compositeDecoder.decodeSequentially();
      // bit mask of the elements that were read
      int seenMask = 1;
      Object readerType;
      if (sequential) {
         readerType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), (Object)null);
      } else {
         boolean reading = true;
         // Indexed decoding starts with nothing seen; if readerType never arrives, the constructor
         // receives mask 0 and a null readerType.
         seenMask = 0;
         readerType = null;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
               reading = false;
            } else {
               // The descriptor has only index 0; any other index is reported, and the method
               // returns there, before endStructure.
               if (index != 0) {
                  ErrorReporter3.reportUnknownIndex(index);
                  return null;
               }

               // The previous readerType is passed as the old value, so a repeated element 0 is
               // decoded with the earlier value at hand.
               readerType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), readerType);
               seenMask = 1;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new CardReaderFeatureOutput.OnReaderReady(seenMask, (CardreaderType)readerType, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CardReaderFeatureOutput.OnReaderReady ready = (CardReaderFeatureOutput.OnReaderReady)value;
      encoder.getClass();
      ready.getClass();
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // write$Self emits readerType through the same descriptor, between beginStructure and
      // endStructure.
      CardReaderFeatureOutput.OnReaderReady.write$Self$lcr_data_models_release(ready, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // OnReaderReady has no type parameters, so the default implementation, which returns an
      // empty array, is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
