package unnamed;

import com.squareup.cardreader.AudioBackendOutput$OnCarrierDetectEvent;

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

public final class OnCarrierDetectEventSerializer implements GeneratedSerializer {
   public static final OnCarrierDetectEventSerializer INSTANCE = new OnCarrierDetectEventSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)AudioBackendOutput$OnCarrierDetectEvent.childSerializers$delegate[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = OnCarrierDetectEventSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = AudioBackendOutput$OnCarrierDetectEvent.childSerializers$delegate;
      // Bit mask of the elements that were read
      int seenElements = 1;
      if (compositeDecoder.decodeSequentially()) {
         if (compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null) != null) {
            Preconditions2.unexpectedValue();
            return null;
         }
      } else {
         boolean reading = true;
         seenElements = 0;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  if (compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null) == null) {
                     seenElements = 1;
                     continue;
                  }
                  Preconditions2.unexpectedValue();
                  return null;
               }
               ErrorReporter3.unknownElement(index);
               return null;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new AudioBackendOutput$OnCarrierDetectEvent(seenElements, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AudioBackendOutput$OnCarrierDetectEvent event = (AudioBackendOutput$OnCarrierDetectEvent)value;
      PluginGeneratedSerialDescriptor descriptor = OnCarrierDetectEventSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      AudioBackendOutput$OnCarrierDetectEvent.write$Self$lcr_data_models_release(event, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.AudioBackendOutput.OnCarrierDetectEvent", INSTANCE, 1);
      serialDescriptor.addElement("eventData", false);
      descriptor = serialDescriptor;
   }
}
