/*
 * kotlinx.serialization serializer for ReaderBatteryInfoEventAnalytics with eleven elements, none
 * of them optional. One descriptor names the elements, childSerializers gives each one its String,
 * Int or Boolean serializer by index, and serialize and deserialize both follow the same index
 * order 0 to 10. deserialize also builds a bit mask of the elements it read and passes that mask,
 * with the values, to the constructor. INSTANCE and the descriptor are created once in the static
 * block and shared by every call.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderBatteryInfoEventAnalytics;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ReaderBatteryInfoEventAnalyticsSerializer implements GeneratedSerializer {

    /**
     * Assigned before the descriptor is built, since the descriptor constructor is given this
     * instance.
     */
    public static final ReaderBatteryInfoEventAnalyticsSerializer INSTANCE;

    /**
     * Shared by every method, so element names, order and count are defined in this one place.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReaderBatteryInfoEventAnalyticsSerializer readerBatteryInfoEventAnalyticsSerializer = new ReaderBatteryInfoEventAnalyticsSerializer();
        INSTANCE = readerBatteryInfoEventAnalyticsSerializer;
        // The count 11 matches the eleven addElement calls below, and each element's index is its
        // position in that order, from 0 to 10.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics", readerBatteryInfoEventAnalyticsSerializer, 11);
        // The false flag marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("batteryStatus", false);
        pluginGeneratedSerialDescriptor.addElement("batteryPercentage", false);
        pluginGeneratedSerialDescriptor.addElement("batteryLevel", false);
        pluginGeneratedSerialDescriptor.addElement("voltage", false);
        pluginGeneratedSerialDescriptor.addElement("current", false);
        pluginGeneratedSerialDescriptor.addElement("temperature", false);
        pluginGeneratedSerialDescriptor.addElement("isCritical", false);
        pluginGeneratedSerialDescriptor.addElement("readerType", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same String and Int instances are reused for every slot of their type.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The structure opened here is closed by endStructure before the object is built.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str;
        int i4;
        String str2;
        int iDecodeIntElement;
        int i2;
        int i3;
        boolean z;
        String str3;
        String str4;
        String str5;
        String str6;
        int i;
        // When the decoder reports sequential decoding, all eleven elements come in index order
        // and each is read once without asking for its index; the mask then becomes 2047, that is
        // 2^11 - 1, with bits 0 through 10 all set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            str = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            i4 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
            str2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
            i2 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
            i3 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
            z = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 6);
            str3 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
            str4 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
            str5 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
            str6 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
            // every one of the 11 fields was read
            i = 2047;
        } else {
            // On the indexed path every value starts as null, 0 or false and the mask starts at 0;
            // an element missing from the input keeps its default and its bit stays clear.
            str = null;
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            iDecodeIntElement = 0;
            z = false;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            str6 = null;
            // The loop runs until the decoder reports that no elements are left; elements may come
            // in any order.
            boolean reading = true;
            while (reading) {
                // Each call returns the next element's index, or -1 when the structure has no more
                // elements.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        // The continue then goes back to the while test, which now fails and ends
                        // the loop.
                        reading = false;
                        continue;
                    case 0:
                        // Element index n sets bit 2^n in the mask: index 0 sets 1, index 4 sets
                        // 16 and index 10 sets 1024. For example, input holding only batteryStatus
                        // and voltage gives 1 | 8 = 9.
                        i |= 1;
                        str = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        continue;
                    case 1:
                        // Whether the bit is set before or after the read makes no difference
                        // here, as long as the decode call returns normally.
                        i4 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        str2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        i2 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        i3 = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        continue;
                    case 6:
                        z = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 6);
                        i |= 64;
                        continue;
                    case 7:
                        str3 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        i |= 128;
                        continue;
                    case 8:
                        // If an element appears twice, the later value overwrites the earlier one
                        // and its bit simply stays set.
                        str4 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                        i |= 256;
                        continue;
                    case 9:
                        str5 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                        i |= 512;
                        continue;
                    case 10:
                        str6 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                        i |= 1024;
                        continue;
                    default:
                        // Indexes outside 0 to 10 are passed to
                        // SerializationErrors.throwUnknownField, and null is returned if that call
                        // comes back.
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
        }
        // Runs on both the sequential and the indexed path, closing the structure opened by
        // beginStructure.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // After the mask, the arguments follow element order: str is batteryStatus, i4
        // batteryPercentage, str2 batteryLevel, iDecodeIntElement voltage, i2 current, i3
        // temperature, z isCritical, then str3 to str6 for readerType, connectionType,
        // firmwareVersion and serialNumber.
        return new ReaderBatteryInfoEventAnalytics(i, str, i4, str2, iDecodeIntElement, i2, i3, z, str3, str4, str5, str6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A value of any other type fails here with ClassCastException before anything is written.
        ReaderBatteryInfoEventAnalytics value = (ReaderBatteryInfoEventAnalytics) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Writes every element on each call, in index order 0 to 10, with no skipping of default
        // values.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.batteryStatus);
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.batteryPercentage);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.batteryLevel);
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 3, value.voltage);
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, value.current);
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, value.temperature);
        compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 6, value.isCritical);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 7, value.readerType);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 8, value.connectionType);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 9, value.firmwareVersion);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 10, value.serialNumber);
        // Closes the structure opened at beginStructure, after all eleven elements have been
        // written.
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface default, since this class takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
