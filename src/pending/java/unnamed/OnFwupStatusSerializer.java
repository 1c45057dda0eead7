/*
 * kotlinx.serialization serializer for the firmware update status output, which has one required
 * boolean element named pendingFwup. Decoding fills a bit mask of the elements it has read and
 * passes that mask with the value to the status constructor. Encoding delegates to the class's
 * generated write$Self method. A single shared instance and a static descriptor are used for every
 * call.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput$OnFwupStatus;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnFwupStatusSerializer implements GeneratedSerializer {
   public static final OnFwupStatusSerializer INSTANCE = new OnFwupStatusSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnFwupStatus", INSTANCE, 1);
      // The second argument false marks pendingFwup as not optional in the descriptor.
      serialDescriptor.addElement("pendingFwup", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order of this array matches the descriptor: element 0 uses the boolean serializer.
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit mask of the elements that were read.
      int seen = 1;
      boolean pendingFwup;
      // When the format reads elements in declaration order, element 0 is read directly and its
      // bit in the mask stays set.
      if (composite.decodeSequentially()) {
         pendingFwup = composite.decodeBooleanElement(serialDescriptor, 0);
      } else {
         boolean reading = true;
         pendingFwup = false;
         seen = 0;

         while(reading) {
            // decodeElementIndex returns -1 once no elements remain. If the element repeats, the
            // last value read wins and the mask stays 1.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  // Any index other than 0 is not in the descriptor and goes to the unknown-index
                  // handler.
                  SerializerErrors.unknownIndex(index);
                  return null;
               }

               pendingFwup = composite.decodeBooleanElement(serialDescriptor, 0);
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      // endStructure must close the structure opened by beginStructure before the result is built.
      // If the element never arrived, the mask passed on is 0 and the value is false.
      composite.endStructure(serialDescriptor);
      return new FirmwareUpdateFeatureOutput$OnFwupStatus(seen, pendingFwup, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FirmwareUpdateFeatureOutput$OnFwupStatus status = (FirmwareUpdateFeatureOutput$OnFwupStatus)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      FirmwareUpdateFeatureOutput$OnFwupStatus.write$Self$lcr_data_models_release(status, composite, serialDescriptor);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the interface's default answer, because the status type has no type parameters to
      // supply.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
