/*
 * Serializes and deserializes PowerFeatureOutput.OnPowerStatus as a structure of six required
 * elements: four ints, a boolean and a battery mode. deserialize reads either all six in order or
 * whatever indexes the decoder hands out, tracking each one read as a bit in a mask given to the
 * message constructor; serialize leaves element writing to the message class. The static
 * descriptor fixes the names and indexes both paths rely on.
 */
package unnamed;

import com.squareup.cardreader.PowerFeatureOutput$BatteryMode;
import com.squareup.cardreader.PowerFeatureOutput$OnPowerStatus;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnPowerStatusSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, so the descriptor can name it as its generated
    * serializer.
    */
   public static final OnPowerStatusSerializer INSTANCE = new OnPowerStatusSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Element order sets the indexes 0 to 5 used by childSerializers, the decode calls and the
      // mask bits; false marks each element as not optional.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PowerFeatureOutput.OnPowerStatus", INSTANCE, 6);
      elements.addElement("percentage", false);
      elements.addElement("current", false);
      elements.addElement("voltage", false);
      elements.addElement("temperature", false);
      elements.addElement("isCritical", false);
      elements.addElement("batteryMode", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Listed in element order; the battery mode serializer is index 5 of the message class's
      // lazy array, the same entry deserialize uses.
      return new KSerializer[]{
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         BooleanSerializer.INSTANCE,
         (KSerializer)PowerFeatureOutput$OnPowerStatus.childSerializers[5].getValue()
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      PluginGeneratedSerialDescriptor descriptor = OnPowerStatusSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = PowerFeatureOutput$OnPowerStatus.childSerializers;
      int current = 0;
      boolean isCritical = false;
      // Loop flag for the index-driven branch, cleared when the decoder signals the end.
      int reading = 1;
      int mask = 0;
      int percentage = 0;
      int voltage = 0;
      int temperature = 0;
      PowerFeatureOutput$BatteryMode batteryMode = null;
      // When the decoder reads in order, all six elements are read by index with no end marker,
      // and mask 63 (binary 111111) marks every one as read.
      if (input.decodeSequentially()) {
         percentage = input.decodeIntElement(descriptor, 0);
         current = input.decodeIntElement(descriptor, 1);
         voltage = input.decodeIntElement(descriptor, 2);
         temperature = input.decodeIntElement(descriptor, 3);
         isCritical = input.decodeBooleanElement(descriptor, 4);
         batteryMode = (PowerFeatureOutput$BatteryMode)input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)serializers[5].getValue(), null);
         mask = 63;
      } else {
         // Elements may come in any order or not at all; e.g. a decoder yielding 5, 0, then -1
         // leaves mask 32 | 1 = 33, with current, voltage, temperature and isCritical at their
         // zero defaults.
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  percentage = input.decodeIntElement(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  current = input.decodeIntElement(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  voltage = input.decodeIntElement(descriptor, 2);
                  mask |= 4;
                  break;
               case 3:
                  temperature = input.decodeIntElement(descriptor, 3);
                  mask |= 8;
                  break;
               case 4:
                  isCritical = input.decodeBooleanElement(descriptor, 4);
                  mask |= 16;
                  break;
               case 5:
                  // The earlier decoded value is passed as the previous value, so a repeated
                  // battery mode element is decoded against it.
                  batteryMode = (PowerFeatureOutput$BatteryMode)input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)serializers[5].getValue(), batteryMode);
                  mask |= 32;
                  break;
               default:
                  // Any index outside 0 to 5 goes to DecodingErrors.unknownIndex; should that
                  // return, the method returns null.
                  DecodingErrors.unknownIndex(index);
                  return null;
            }
         }
      }

      input.endStructure(descriptor);
      // mask tells the constructor which elements were read; the trailing null fills its final
      // parameter.
      return new PowerFeatureOutput$OnPowerStatus(mask, percentage, current, voltage, temperature, isCritical, batteryMode, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Both arguments are checked for null, then the message class's write$Self method encodes
      // the elements between beginStructure and endStructure.
      PowerFeatureOutput$OnPowerStatus status = (PowerFeatureOutput$OnPowerStatus)value;
      encoder.getClass();
      status.getClass();
      PluginGeneratedSerialDescriptor descriptor = OnPowerStatusSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure((SerialDescriptor)descriptor);
      PowerFeatureOutput$OnPowerStatus.write$Self$lcr_data_models_release(status, output, (SerialDescriptor)descriptor);
      output.endStructure((SerialDescriptor)descriptor);
   }
}
