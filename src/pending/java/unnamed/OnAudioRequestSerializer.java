/*
 * kotlinx.serialization serializer for the card reader's OnAudioRequest output, a structure with
 * one required element, audioMessage. The descriptor is built once when the class loads.
 * deserialize reads the element either sequentially or by index and builds the request with a mask
 * recording what was read. serialize hands the element writing to the class's own write$Self
 * method. In both directions the element's serializer comes from slot 0 of the class's lazy
 * serializer array.
 */
package unnamed;

import com.squareup.cardreader.TmnAudio;
import com.squareup.cardreader.TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest;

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

public final class OnAudioRequestSerializer implements GeneratedSerializer {
   public static final OnAudioRequestSerializer INSTANCE = new OnAudioRequestSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is declared above this block, so it is already set when it is passed to the
      // descriptor.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest",
         (GeneratedSerializer)INSTANCE,
         1
      );
      // False marks audioMessage as required, not optional.
      serialDescriptor.addElement("audioMessage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest.a[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest.a;
      // Bit mask of the elements that were read
      int seenMask = 1;
      TmnAudio audio;
      // In sequential mode the single element is read at index 0 without asking for indices, so
      // the mask stays 1.
      if (compositeDecoder.decodeSequentially()) {
         audio = (TmnAudio)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
      } else {
         boolean reading = true;
         seenMask = 0;
         audio = null;

         while (reading) {
            // Index -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 may come more
            // than once, and each read receives the previous value. If audioMessage never appears,
            // the mask stays 0 and audio stays null.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index == 0) {
                  audio = (TmnAudio)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), audio);
                  seenMask = 1;
                  continue;
               }

               // Any other index goes to ErrorReporter3.reportUnknownIndex, and null is returned
               // if that call returns.
               ErrorReporter3.reportUnknownIndex(index);
               return null;
            }

            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask tells the constructor whether audioMessage was read; the third argument is null.
      return new TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest(seenMask, audio, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest request = (TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      TmnPaymentFeatureOutput$TmnPaymentAudioOutput$OnAudioRequest.write$Self$lcr_data_models_release(request, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Falls back to the default implementation from GeneratedSerializer.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
   }
}
