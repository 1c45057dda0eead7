/*
 * kotlinx.serialization serializer for GenericInfoAction, a structure of three elements: id, label
 * and an optional nullable Image icon. It is registered under the serial name given in the static
 * block. Decoding records which elements arrived in a bit mask (1 id, 2 label, 4 icon) and passes
 * the mask with the values to the GenericInfoAction constructor. Encoding always writes id and
 * label but writes icon only when required. INSTANCE and the descriptor are created together once,
 * at class load.
 */
package unnamed;

import com.stripe.android.financialconnections.model.Image;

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

import org.jetbrains.annotations.NotNull;

public final class GenericInfoActionSerializer implements GeneratedSerializer {
    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indexes 0 to 2; the icon serializer is made nullable so a null
        // icon can be written and read.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Image.$serializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String id = null;
        String label = null;
        Image icon = null;
        int mask = 0;

        // When the format promises elements in order, all three are read directly and the mask is
        // set to 7, with every bit present.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            label = input.decodeStringElement(descriptor, 1);
            icon = (Image)input.decodeNullableSerializableElement(descriptor, 2, Image.$serializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean loop = true;
            while (loop) {
                // In index-driven mode, elements may arrive in any order or be missing, and -1
                // (CompositeDecoder.DECODE_DONE) ends the loop. For example, input holding only
                // label then id gives mask 3 and a null icon.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        label = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The icon decoded so far is passed as the old value, in case the element
                        // appears more than once.
                        icon = (Image)input.decodeNullableSerializableElement(descriptor, 2, Image.$serializer.INSTANCE, icon);
                        mask |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 is handed to DecodingErrors.unknownField, and no
                        // object is returned.
                        DecodingErrors.unknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        return new GenericInfoAction(mask, icon, id, label);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenericInfoAction action = (GenericInfoAction) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = action.id;
        Image icon = action.icon;
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, action.label);
        // A null icon is skipped unless the format asks for defaults to be encoded, so with
        // defaults off a null icon leaves no icon entry.
        if (output.shouldEncodeElementDefault(descriptor, 2) || icon != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Image.$serializer.INSTANCE, icon);
        }

        output.endStructure(descriptor);
    }

    public static final GenericInfoActionSerializer INSTANCE;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer; the final argument declares three elements.
        GenericInfoActionSerializer serializer = new GenericInfoActionSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("FinancialConnectionsGenericInfoScreen.Footer.GenericInfoAction", serializer, 3);
        generated.addElement("id", false);
        generated.addElement("label", false);
        // The true flag marks icon as optional, which matches the decoder accepting it as absent
        // and the encoder skipping it.
        generated.addElement("icon", true);
        descriptor = generated;
    }

    @NotNull
    private static final SerialDescriptor descriptor;
}
