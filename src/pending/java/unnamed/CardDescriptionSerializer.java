/*
 * Serializes and deserializes card descriptions with kotlinx.serialization as a structure of nine
 * indexed elements: brand, last four digits, name, issuer bank, issuer id number, expiry month and
 * year, EMV application id and EMV application name. One shared descriptor, built in the static
 * block, fixes the element names and indices, and childSerializers, deserialize and the card
 * description's own write routine must all agree with that order. Decoding records which elements
 * it read in a bit mask that is passed to the card description constructor together with the
 * values.
 */
package unnamed;

import com.squareup.cardreader.CardBrand;
import com.squareup.cardreader.CardDescription;
import com.squareup.cardreader.CardIssuerBank;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CardDescriptionSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; it is created before the descriptor because the descriptor is
     * constructed with a reference to it.
     */
    public static final CardDescriptionSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The brand and issuer bank serializers come from entries 0 and 3 of the card
        // description's Lazy array, so each is created on its first use.
        Lazy[] lazyArr = CardDescription.a;
        // Positions must match descriptor indices: last four at index 1 is the only non-null
        // string, the other string elements are nullable, and the EMV application id at index 7 is
        // a nullable byte array.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyArr[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ByteArrayCodec.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every read below goes through this composite decoder, which must be closed with
        // endStructure after the last element.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = CardDescription.a;
        String expirationYear = null;
        // Bit mask of the elements that were present
        int i;
        CardBrand cardBrand;
        String last4;
        String name;
        CardIssuerBank cardIssuerBank;
        String issuerIdNumber;
        String expirationMonth;
        byte[] emvApplicationId;
        String emvApplicationName;
        // Formats that decode sequentially supply all nine elements in index order, so each is
        // read exactly once and the mask becomes 511, which is 2^9-1 with all nine bits set.
        if (beginStructure.decodeSequentially()) {
            cardBrand = (CardBrand) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            last4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
            cardIssuerBank = (CardIssuerBank) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            issuerIdNumber = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
            expirationMonth = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, null);
            expirationYear = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
            emvApplicationId = (byte[]) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, ByteArrayCodec.INSTANCE, null);
            emvApplicationName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
            i = 511;
        } else {
            // Stays true until the decoder returns -1 for the end of the structure, which ends the
            // loop.
            boolean decodeSequentially = true;
            i = 0;
            cardBrand = null;
            last4 = null;
            name = null;
            cardIssuerBank = null;
            issuerIdNumber = null;
            expirationMonth = null;
            emvApplicationId = null;
            emvApplicationName = null;
            while (decodeSequentially) {
                // Elements may arrive in any order and some may be absent; each read sets the bit
                // 1 shifted left by its index, so reading only indices 0, 1 and 3 leaves the mask
                // at 1+2+8 = 11.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        // The value read so far is passed in as the old value, so a repeated
                        // element is decoded against the earlier result.
                        cardBrand = (CardBrand) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), cardBrand);
                        i |= 1;
                        break;
                    case 1:
                        last4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                        i |= 4;
                        break;
                    case 3:
                        cardIssuerBank = (CardIssuerBank) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), cardIssuerBank);
                        i |= 8;
                        break;
                    case 4:
                        issuerIdNumber = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, issuerIdNumber);
                        i |= 16;
                        break;
                    case 5:
                        expirationMonth = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, expirationMonth);
                        i |= 32;
                        break;
                    case 6:
                        expirationYear = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, expirationYear);
                        i |= 64;
                        break;
                    case 7:
                        emvApplicationId = (byte[]) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, ByteArrayCodec.INSTANCE, emvApplicationId);
                        i |= 128;
                        break;
                    case 8:
                        emvApplicationName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, emvApplicationName);
                        i |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 is reported through the unknown-field helper;
                        // the null return is reached only if that helper returns.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both decoding paths close the structure once all elements are read.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, ahead of the nine values in descriptor order; elements that were
        // not read arrive as null.
        return new CardDescription(i, cardBrand, last4, name, cardIssuerBank, issuerIdNumber, expirationMonth, expirationYear, emvApplicationId, emvApplicationName, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CardDescription cardDescription = (CardDescription) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Element writing is delegated to the card description's own write routine between opening
        // and closing the structure, so the field order for output is set there.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CardDescription.write$Self$lcr_data_models_release(cardDescription, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library's default implementation for type parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        CardDescriptionSerializer cardDescriptionSerializer = new CardDescriptionSerializer();
        INSTANCE = cardDescriptionSerializer;
        // The serial name and the element count of nine fix the descriptor; each addElement call
        // assigns the next index, so the call order defines indices 0 through 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardDescription", cardDescriptionSerializer, 9);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("cardBrand", false);
        pluginGeneratedSerialDescriptor.addElement("last4", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("cardIssuerBank", false);
        pluginGeneratedSerialDescriptor.addElement("issuerIdNumber", false);
        pluginGeneratedSerialDescriptor.addElement("expirationMonth", false);
        pluginGeneratedSerialDescriptor.addElement("expirationYear", false);
        pluginGeneratedSerialDescriptor.addElement("emvApplicationId", false);
        pluginGeneratedSerialDescriptor.addElement("emvApplicationName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
