/*
 * Encodes and decodes EntryUnknown as a structure with a single required string element, id, at
 * index 0, using the kotlinx.serialization descriptor built in the static block. Serialization
 * always writes id. Deserialization collects id together with a bitmask of the elements seen, then
 * passes both to the EntryUnknown constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntryUnknownSerializer implements GeneratedSerializer {
   public static final EntryUnknownSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   public EntryUnknownSerializer() {
   }

   @NotNull
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   @Override
public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean decoding = true;
      // Bit 0 is set once id is read; if the input has no id, the mask stays 0 and id stays null
      // when both are passed to EntryUnknown.
      int seenMask = 0;
      String id = null;
      // Formats that decode sequentially skip index lookup and read element 0 directly; others
      // report indexes one at a time until -1, the end marker.
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(serialDescriptor, 0);
         seenMask |= 1;
      } else {
         while(decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               id = composite.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
               break;
            default:
               // Any index other than 0 or -1 goes to the error reporter; if that call returns,
               // deserialization yields null without calling endStructure.
               ErrorReporter3.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      return new EntryUnknown(seenMask, id);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EntryUnknown entry = (EntryUnknown) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, entry.id);
      composite.endStructure(serialDescriptor);
   }

   static {
      EntryUnknownSerializer serializer = new EntryUnknownSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Body.Entry.Unknown", (GeneratedSerializer)serializer, 1);
      serialDescriptor.addElement("id", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
