/*
 * kotlinx.serialization serializer for NdefCard with four elements in a fixed order:
 * ndefApplicationType, merchantId, cardId and cardType. The descriptor is built once and shared by
 * every method, so indices 0 to 3 in the descriptor, childSerializers and deserialize must stay
 * aligned. Writing is delegated to NdefCard's generated write$Self method. Reading is done here:
 * deserialize decodes each element and passes a bitmask of the elements it saw to the NdefCard
 * constructor.
 */
package unnamed;

import com.squareup.cardreader.NdefApplicationType;
import com.squareup.cardreader.NdefCard;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NdefCardSerializer implements GeneratedSerializer {
  public static final NdefCardSerializer INSTANCE = new NdefCardSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // INSTANCE is assigned before this block runs, so the descriptor can refer to it; 4 is the
    // element count.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.NdefCard", INSTANCE, 4);
    // false marks each element as required, and the call order fixes the indices 0 to 3.
    serialDescriptor.addElement("ndefApplicationType", false);
    serialDescriptor.addElement("merchantId", false);
    serialDescriptor.addElement("cardId", false);
    serialDescriptor.addElement("cardType", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Element 0's serializer comes from NdefCard's lazily created array; the two byte arrays use
    // ByteArraySerializer and cardType uses IntSerializer.
    Lazy[] lazySerializers = NdefCard.childSerializers;
    Object[] serializers = new KSerializer[4];
    serializers[0] = lazySerializers[0].getValue();
    ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
    serializers[1] = byteArraySerializer;
    serializers[2] = byteArraySerializer;
    serializers[3] = IntSerializer.INSTANCE;
    return (KSerializer[]) serializers;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor descriptor = NdefCardSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    Lazy[] lazySerializers = NdefCard.childSerializers;
    NdefApplicationType applicationType;
    byte[] cardId;
    int cardType;
    int readMask;
    byte[] merchantId;
    // In sequential mode the format delivers all four elements in index order, so each is read
    // directly and the mask is 15, binary 1111.
    if (compositeDecoder.decodeSequentially()) {
      applicationType = (NdefApplicationType) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
      ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
      merchantId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 1, byteArraySerializer, null);
      cardId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 2, byteArraySerializer, null);
      cardType = compositeDecoder.decodeIntElement(descriptor, 3);
      readMask = 15;
    } else {
      // Otherwise elements may arrive in any order or be missing, and each one read sets its own
      // bit: 1, 2, 4 or 8. If only indices 0 and 3 arrive, readMask ends as 1|8 = 9 and merchantId
      // and cardId stay null.
      boolean reading = true;
      cardType = 0;
      readMask = 0;
      applicationType = null;
      cardId = null;
      merchantId = null;
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index) {
          // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
          case -1:
            reading = false;
            break;
          case 0:
            // The earlier value is passed along, so a repeated element goes to the strategy with
            // what was decoded before.
            applicationType = (NdefApplicationType) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), applicationType);
            readMask |= 1;
            break;
          case 1:
            merchantId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 1, ByteArraySerializer.INSTANCE, merchantId);
            readMask |= 2;
            break;
          case 2:
            cardId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, cardId);
            readMask |= 4;
            break;
          case 3:
            cardType = compositeDecoder.decodeIntElement(descriptor, 3);
            readMask |= 8;
            break;
          default:
            // An index outside 0 to 3 goes to SerializationErrors.unknownElement, and this path
            // returns null without calling endStructure.
            SerializationErrors.unknownElement(index);
            return null;
        }
      }
    }

    // endStructure runs only after every element has been read, in both modes.
    compositeDecoder.endStructure(descriptor);
    // readMask tells the generated NdefCard constructor which elements were actually read; the
    // trailing null fills its serialization-marker parameter.
    return new NdefCard(readMask, applicationType, merchantId, cardId, cardType, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    NdefCard card = (NdefCard) value;
    PluginGeneratedSerialDescriptor descriptor = NdefCardSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Element writing is left to NdefCard's generated write$Self, placed between beginStructure
    // and endStructure.
    NdefCard.write$Self$lcr_data_models_release(card, compositeEncoder, descriptor);
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // NdefCard has no type parameters, so the library default, an empty array, applies.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
