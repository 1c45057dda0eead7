/*
 * Converts ApplicationInfo to and from kotlinx.serialization's structured encoders and decoders,
 * using one shared descriptor of five elements built in the static initializer. deserialize reads
 * the elements either in fixed order or by index, keeps a bitmask of which ones it saw, and passes
 * that mask with the values to ApplicationInfo's constructor. serialize always writes the three
 * string elements. It writes the two nullable ones only when they hold a value or the format asks
 * for defaults.
 */
package unnamed;

import com.squareup.logdriver.converters.cdp.json.context.ApplicationInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApplicationInfoSerializer implements GeneratedSerializer {
    public static final ApplicationInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApplicationInfoSerializer applicationInfoSerializer = new ApplicationInfoSerializer();
        INSTANCE = applicationInfoSerializer;
        // The second argument of each addElement marks the element optional: name, versionCode and
        // version are required, while isSuperPos and mode_id are not. The serial name "mode_id"
        // differs from the modeId property it is read into.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.logdriver.converters.cdp.json.context.ApplicationInfo", applicationInfoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("isSuperPos", true);
        pluginGeneratedSerialDescriptor.addElement("mode_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices 0 to 4; only the last two are wrapped as
        // nullable, so a null there is legal while the three strings must be present.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // getClass() is used only to throw NullPointerException early when the decoder is null.
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String name;
        String versionCode;
        String version;
        Boolean isSuperPos;
        String modeId;
        int i;
        // When decodeSequentially() is true, the format promises every element in index order, so
        // indices are not read at all.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            versionCode = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            version = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            isSuperPos = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, null);
            modeId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, null);
            // all five elements present
            i = 31;
        } else {
            name = null;
            boolean decoding = true;
            versionCode = null;
            version = null;
            isSuperPos = null;
            modeId = null;
            // Each index n decoded below sets bit 1 << n; for example, input with only name and
            // version gives 1|4 = 5. The mask goes to ApplicationInfo as its first argument.
            i = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    versionCode = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    version = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // The value already held is passed as the previous value, so a repeated key is
                    // decoded against what was read before.
                    isSuperPos = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, isSuperPos);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    modeId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, modeId);
                    i |= 16;
                } else {
                    // Any index outside 0 to 4 goes to ErrorReporter3.throwUnknownField; if that
                    // call returns, the method returns null without calling endStructure.
                    ErrorReporter3.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure must come after every element read so the decoder can close the structure
        // it opened.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ApplicationInfo(i, name, versionCode, version, isSuperPos, modeId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApplicationInfo applicationInfo = (ApplicationInfo) obj;
        encoder.getClass();
        applicationInfo.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, applicationInfo.name);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, applicationInfo.versionCode);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, applicationInfo.version);
        // Under default settings a null isSuperPos is left out entirely rather than written as
        // null; the same rule applies to modeId below.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || applicationInfo.isSuperPos != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, applicationInfo.isSuperPos);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || applicationInfo.modeId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, applicationInfo.modeId);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters are declared here, so the interface's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
